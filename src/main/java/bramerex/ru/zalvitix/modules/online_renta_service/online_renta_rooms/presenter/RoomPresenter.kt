/*
 * Receives the name of a room category the user tapped.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter

interface RoomPresenter {
    fun categoryTapped(index: String)
}
