package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter

import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.domain.FullAccountData
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view.ItemsBottomSheetView
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.personal_items.mapper.PersonalBottomSheetMapper
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.service_items.mapper.ServiceBottomSheetMapper

/** All the tiles of a collection block: the services ones from the app settings, the personal ones also from the account. */
class ItemsBottomSheetPresenterImpl(private val view: ItemsBottomSheetView) {

    fun requestServices() {
        view.showData(ServiceBottomSheetMapper().map())
    }

    fun requestPersonal(data: FullAccountData) {
        view.showData(PersonalBottomSheetMapper().map(data))
    }
}
