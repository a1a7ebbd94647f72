/*
 * What the items presenter needs from its pull-up: a list of rows to show.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view

interface ItemsBottomSheetView {
    fun showData(list: List<Any>)
}
