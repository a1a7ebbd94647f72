/*
 * Extends BaseView with a single updateView call.
 */
package bramerex.ru.zalvitix.modules.analysis.view

import bramerex.ru.zalvitix.base.BaseView

interface AnalysisView : BaseView {
    fun updateView()
}
