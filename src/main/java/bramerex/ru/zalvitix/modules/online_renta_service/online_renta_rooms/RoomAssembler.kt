/*
 * Connects a RoomPresenterImpl, built on the shared flow storage, to a RoomFragment in both
 * directions. If the fragment has no context yet, nothing is wired.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter.RoomPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view.RoomFragment

class RoomAssembler {
    fun assemble(view: RoomFragment) {
        if (view.context != null) {
            val presenter = RoomPresenterImpl(OnlineRentaFlowStorage.instance)
            presenter.view = view
            view.setPresenter(presenter)
        }
    }
}
