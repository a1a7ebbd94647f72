package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view

/** Told by a room's time picker (TimeShowerView) which time of which row the user picked. */
interface OnItemUpdateListener {
    fun roomSelected(positionAdapter: Int?, selectedTime: String, timeDay: String)
}
