package bramerex.ru.zalvitix.modules.online_materials.presenter

import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialItem

/**
 * Contract for one category's materials screen: load by category and open a tapped material.
 */
interface OnlineMaterialsPresenter {
    fun requestData(category: String)
    fun materialClicked(item: OnlineMaterialItem)
}
