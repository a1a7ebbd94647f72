/*
 * Rent requests: find the rooms free for a duration and date, and book one room.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor

interface ResultInteractor {
    fun requestAvailableRooms(duration: Int, date: String)
    fun postBookRoom(duration: Int, roomId: String, dateTime: String)
}
