/*
 * Contract for starting a request for all rooms, returning nothing.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor

interface OnlineRentaServiceInteractor {

    fun requestAllRooms()
}
