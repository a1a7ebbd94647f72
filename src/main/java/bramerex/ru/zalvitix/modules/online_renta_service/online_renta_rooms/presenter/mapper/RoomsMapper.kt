/*
 * Builds a display list that puts a LineDividerItem around every room. Two rooms give divider,
 * room, divider, room, divider, and no rooms still give one divider.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter.mapper

import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class RoomsMapper {

    fun map(rooms: List<OnlineRentaRooms>): MutableList<Any?> {
        val list = mutableListOf<Any?>()
        list.add(LineDividerItem())
        rooms.forEach { room ->
            list.add(room)
            list.add(LineDividerItem())
        }
        return list
    }
}
