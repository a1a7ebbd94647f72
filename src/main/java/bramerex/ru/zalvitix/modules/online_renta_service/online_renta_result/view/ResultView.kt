/*
 * View contract of the free-rooms screen: showInfo receives the rooms to display.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom

interface ResultView : BaseView {
    fun showInfo(rooms: List<ResultRoom>)
}
