package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.router

interface ResultRouter {
    /** Shows the booking confirmation (room, date, start time, duration in its unit). */
    fun openDialogStatus(duration: Int, name: String, date: String, time: String, timeForm: String?)
}
