package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.presenter

interface DurationPresenter {
    /** Keeps the chosen duration ("90 мин"), its value and its unit in the flow, and closes the pull-up. */
    fun durationTimeClicked(time: String, progress: Int, timeForm: String)
}
