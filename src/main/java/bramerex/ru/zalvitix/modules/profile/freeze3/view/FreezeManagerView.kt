/*
 * View contract that adds one callback, freezed, to BaseView.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import bramerex.ru.zalvitix.base.BaseView

interface FreezeManagerView : BaseView {

    fun freezed()
}
