/*
 * Declares the contract for the main rental screen: it supplies its data list, and shows a list
 * together with an all-selected flag.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.view

import bramerex.ru.zalvitix.base.BaseView

interface OnlineRentaServiceView : BaseView {
    fun getData(): List<Any>

    fun showInfo(data: List<Any>, allSelected: Boolean)
}
