package bramerex.ru.zalvitix.modules.online_materials.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialsFragment

/**
 * Routes from the materials screens: a category opens a new materials fragment through the view's
 * navigator, and a material opens its URL inside the view with its title.
 */
class OnlineMaterialsRouterImpl(private val view: BaseView) : OnlineMaterialsRouter {

    override fun openMaterials(category: String) {
        // The safe call makes this a no-op when the view has no navigator.
        view.fragmentNavigator?.changeFragment(OnlineMaterialsFragment.newInstance(category))
    }

    override fun openMaterial(title: String, url: String) {
        view.openUrlInternal(url, title)
    }
}
