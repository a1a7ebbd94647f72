/*
 * Records the room picked on the room screen into the shared flow storage, then sends the view
 * back to the previous screen.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view.RoomView

class RoomPresenterImpl(var flowStorage: OnlineRentaFlowStorageImpl)
    : BasePresenter<RoomView, Void>(), RoomPresenter {


    override fun categoryTapped(index: String) {
        // The tapped index string is stored as-is, with no check for duplicates or empty values.
        flowStorage.room = index
        view.back()
    }
}
