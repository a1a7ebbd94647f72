/*
 * Declares the navigation requests of the online rental main screen: opening search results, a
 * room list, and pull-up date and duration pickers.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms

interface OnlineRentaServiceRouter : BaseRouter {
    fun openResultSearching(roomId: String, date: String, time: Int)

    fun openDateCalendar()

    fun openTimeDuration()

    fun openRoom(rooms: List<OnlineRentaRooms>)
}
