/*
 * Categories screen: shows the prepared rows, or an empty state instead.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

import bramerex.ru.zalvitix.base.BaseView

interface OnlineMaterialCategoriesView : BaseView {
    fun showData(data: List<Any>)
    fun showEmpty()
}
