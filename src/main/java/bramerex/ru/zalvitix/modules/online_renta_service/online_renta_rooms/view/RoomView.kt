/*
 * RoomView adds no members, so the presenter's view.back() comes from BaseView.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view

import bramerex.ru.zalvitix.base.BaseView

interface RoomView : BaseView {
}
