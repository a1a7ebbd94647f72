/*
 * Opens an analysis by replacing the current fragment with AnalysisDescriptionFragment through the
 * view's fragment navigator.
 */
package bramerex.ru.zalvitix.modules.analysis.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.analysis.view.AnalysisDescriptionFragment

class AnalysisRouterImpl(private val view: BaseView) : AnalysisRouter {

    override fun openAnalysisDescription(title: String, url: String) {
        view.fragmentNavigator.changeFragment(AnalysisDescriptionFragment.newInstance(title, url))
    }
}
