/*
 * Callbacks for the outcome of a room request: an error with no details, or the received room
 * list.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor

import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms

interface OnlineRentaServiceInteractorOutput {

    fun error()
    fun roomsReceived(rooms: List<OnlineRentaRooms>)
}
