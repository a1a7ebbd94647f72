/*
 * Gives an ItemsBottomSheetFragment a new ItemsBottomSheetPresenterImpl that reports back to that
 * same fragment.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base

import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetFragment

class ItemsBottomSheetAssembler {

    fun assemble(view: ItemsBottomSheetFragment) {
        view.setPresenter(ItemsBottomSheetPresenterImpl(view))
    }
}
