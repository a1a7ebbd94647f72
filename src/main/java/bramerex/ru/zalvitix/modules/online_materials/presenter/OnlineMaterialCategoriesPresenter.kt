package bramerex.ru.zalvitix.modules.online_materials.presenter

import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

/**
 * Contract for the categories screen: load the categories and handle a tapped one.
 */
interface OnlineMaterialCategoriesPresenter {
    fun requestData()
    fun categoryClicked(item: OnlineMaterialCategoryItem)
}
