/*
 * Materials screen: shows the prepared rows, or an empty state when there are none.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

import bramerex.ru.zalvitix.base.BaseView

interface OnlineMaterialsView : BaseView {
    fun showData(data: List<Any>)
    fun showEmpty()
}
