/*
 * Drives the personal-training booking screen: it loads a coach's services, busy times and chat
 * room, and turns a picked service, date and time into a lesson application. Requests go out
 * through the two interactors, which answer through the output callbacks in this presenter. Those
 * callbacks update the view's item list, where the service, date and time picker items live. The
 * raw service and busy-time lists are kept in fields so that picking another service can re-mask
 * the time picker without refetching. Every request shows the progress bar, and every callback
 * hides it.
 */
package bramerex.ru.zalvitix.modules.personal_training.presenter

import com.yandex.metrica.YandexMetrica
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.personal_training.PersonalTrainingSettings
import bramerex.ru.zalvitix.modules.personal_training.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractor
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractorOutput
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.PersonalTrainingUIItemCreator
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.TimePickerItem
import bramerex.ru.zalvitix.modules.personal_training.router.PersonalTrainingRouter
import bramerex.ru.zalvitix.modules.personal_training.view.PersonalTrainingView
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.TimeFormatter
import java.util.Calendar

class PersonalTrainingPresenterImpl(
    interactor: PersonalTrainingInteractor,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val uiItemCreator: PersonalTrainingUIItemCreator,
    private val router: PersonalTrainingRouter,
    private val resourceProvider: ResourcesProviderImpl) :
        BasePresenter<PersonalTrainingView, PersonalTrainingInteractor>(interactor),
        PersonalTrainingPresenter,
        PersonalTrainingInteractorOutput,
        ChatRoomIdInteractorOutput {

    companion object {

        /**
         * Minutes between selectable time points in the picker; busy intervals are only judged at
         * this granularity.
         */
        val BUSY_TIME_STEP = PersonalTrainingSettings.MINUTES_INTERVAL
    }

    /**
     * Replaced wholesale by servicesReceived; used to map a picked service name back to its id and
     * duration.
     */
    var services = mutableListOf<Service>()
    /**
     * Unadjusted busy times from the last fetch; adjustments are always made on copies so that a
     * later service change starts again from these raw values.
     */
    var busyTimes = mutableListOf<BusyTime>()
    /** The picked day with its year (yyyy-MM-dd), as the view asks for its busy times */
    private var selectedDay = ""

    override fun requestData() {
        view.showProgressBar()
        interactor.requestCoachServices(view.coachId)
    }

    /**
     * Stores the date so that submitClicked can build the request's date-time from it, independent
     * of how the date item displays it.
     */
    override fun requestCoachBusyTime(coachId: String, date: String) {
        selectedDay = date
        view.showProgressBar()
        interactor.requestCoachBusyTime(view.coachId, date)
    }

    // Actions
    override fun timeClicked() {
    }

    override fun servicesClicked() {
        view.showServicesPicker(services)
    }

    /**
     * After writing the new service into its item, the busy times are reapplied because the
     * service's duration changes how far each busy slot is widened.
     */
    override fun serviceSelected(service: String) {
        val data = view.data
        data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()?.let { servicesItem ->
            servicesItem.value = service
            view.showInfo(data)
        }

        data.filterIsInstance<TimePickerItem>().firstOrNull()?.let {
            updateBusyTimes(busyTimes)
        }
    }

    override fun dateClicked() {
        view.showDatePicker()
    }

    /**
     * Unauthenticated users are sent to login before any field is validated.
     */
    override fun submitClicked() {
        if(!User.instance.isAuthenticated()) {
            router.openLogin()
            return
        }

        val service = getSelectedService()
        val date = getSelectedDate()
        val time = view.getSelectedTime()

        // The date item's text is only checked for emptiness; the date actually sent comes from
        // selectedDay.
        if(service.isNotEmpty() && date.isNotEmpty() && time.isNotEmpty()) {
            view.showProgressBar()

            // A name not found among the loaded services yields an empty id, which is still passed
            // to the interactor.
            val serviceId = services.firstOrNull { it.name == service }?.id ?: ""
            val coachId = view.coachId

            // Produces "yyyy-MM-dd" followed by the picker's time string, separated by a space.
            val dateTime = selectedDay + " " + time

            interactor.applyForPersonalLesson(serviceId, coachId, dateTime)
        } else {
            view.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_fill_all_fields))
        }
    }

    private fun getSelectedDate(): String {
        val date = view.data.filterIsInstance<DateTitleValueItem>().firstOrNull()
        return date?.value ?: ""
    }

    private fun getSelectedService(): String {
        val service = view.data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()
        return service?.value ?: ""
    }

    override fun chatClicked() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.coachId)
    }

    // ChatRoomIdInteractorOutput
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim())
    }

    // PersonalTrainingInteractorOutput
    override fun servicesReceived(services: List<Service>) {
        // Clearing first keeps the list free of duplicates from earlier loads.
        this.services.clear()
        this.services.addAll(services)

        view?.showInfo(uiItemCreator.create(services))
        view?.hideProgressBar()
    }

    override fun availableTrainersReceived(trainers: List<PersonalAppointmentTrainer>) {
    }

    /**
     * The raw copy is saved before masking so serviceSelected can recompute from it.
     */
    override fun busyTimeReceived(data: List<BusyTime>) {
        this.busyTimes.clear()
        this.busyTimes.addAll(data)
        updateBusyTimes(data)
    }

    /**
     * Mutates the time picker item in place inside the view's own list and then re-shows that
     * whole list; with no view attached nothing is shown.
     */
    fun updateBusyTimes(data: List<BusyTime>) {
        var items = view?.data

        val item = items?.filterIsInstance<TimePickerItem>()?.firstOrNull()
        item?.busyTimes = prepareBusyTimes(data)

        view?.showInfo(items ?: emptyList())
        view?.hideProgressBar()
    }

    /**
     * мы можем посмотреть на конкретную точку только в промежутке BUSY_TIME_STEP, тренировка может быть больше
     * BUSY_TIME_STEP, значит мы должны заглушить все что выходит за этот промежуток.
     * duration - BUSY_TIME_STEP >= 0
     */
    private fun extendBusyTimeFromStart(duration: Int, busyTimes: List<BusyTime>): List<BusyTime> {
        // Only the part of the service beyond one step needs masking, since the slot's own step is
        // already covered.
        val extendedDuration = duration - BUSY_TIME_STEP
        // Each element is copied before its start is changed, so the caller's list and the
        // busyTimes field stay untouched.
        return busyTimes.map { it.copy() }.toMutableList().map { busyTime ->
            val busyTimeDate = TimeFormatter.parse(busyTime.startTime)
            val cal = Calendar.getInstance()
            if (busyTimeDate != null) {
                cal.time = busyTimeDate
                val monthDay = cal.get(Calendar.DAY_OF_MONTH)
                // Moving the start earlier blocks start times whose lesson would run into the busy
                // slot; e.g. with a 30-minute step and a 90-minute service, a slot starting at
                // 10:00 becomes 08:30.
                cal.add(Calendar.MINUTE, -extendedDuration)
                // If the shift crosses midnight the day of month changes and the start is left
                // unchanged, so the slot is not moved into the previous day.
                if(monthDay == cal.get(Calendar.DAY_OF_MONTH)) { // no datetime overflow
                    busyTime.startTime = TimeFormatter.format(cal.time)
                }
            }
            busyTime
        }
    }

    /**
     * With no matching service, or one shorter than a step, the busy times pass through unchanged.
     */
    private fun prepareBusyTimes(data: List<BusyTime>): List<BusyTime> {
        var result = data.toList()

        val serviceName = getSelectedServiceName()
        services.firstOrNull { it.name == serviceName }?.let { service ->
            if (service.duration >= BUSY_TIME_STEP) {
                result = extendBusyTimeFromStart(service.duration, result)
            }
        }

        return result
    }

    private fun getSelectedServiceName(): String {
        val service = view.data.filterIsInstance<ServicesTitleValueItem>().firstOrNull()
        return service?.value ?: ""
    }

    /**
     * Each error callback hides the progress bar and shows a message dialog with an empty title;
     * they differ only in the string shown.
     */
    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_vot_execute_this_action))
    }

    override fun errorConflict() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_failed_to_leave_request))
    }

    override fun errorPaymentRequired() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message__not_enroll_to_workout))
    }

    override fun errorNoReasonToCreateAppointment() {
        view?.hideProgressBar()
        view.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_need_to_buy_service))
    }

    /**
     * An analytics event is reported only on success, before the confirmation dialog is shown.
     */
    override fun successApplyForPersonalLesson() {
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_PERSONAL_LESSON)
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_app_accepted))
    }

    /**
     * Called when the coach cannot be found for chat; the message shown says the trainer does not
     * use the app.
     */
    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_training_trainer_not_use_app))
    }
}
