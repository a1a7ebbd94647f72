/*
 * Books a personal lesson by loading the service list, keeping the user's service, date and time
 * choices in the view's items, and asking the interactor for available trainers each time one of
 * these changes. Results come back through the two interactor output interfaces. Each callback
 * hides the progress bar shown before its request, then updates the view, shows a dialog or
 * navigates through the router. Enrolling checks all three choices and sends the date and time
 * joined into one string, while the chat action opens a room with a trainer. requestData must run
 * first, because services stays empty until servicesReceived fills it.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.presenter

import com.yandex.metrica.YandexMetrica
import java.text.ParseException
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.personal_training.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractor
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractorOutput
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.zalvitix.modules.team.personal_appointment.router.PersonalAppointmentRouter
import bramerex.ru.zalvitix.modules.team.personal_appointment.view.PersonalAppointmentView
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.TimeFormatter

class PersonalAppointmentPresenterImpl(
        val view                : PersonalAppointmentView,
        val chatRoomIdInteractor: ChatRoomIdInteractor,
        val interactor          : PersonalTrainingInteractor,
        val router              : PersonalAppointmentRouter,
        val resourceProvider    : ResourcesProviderImpl)
    : PersonalAppointmentPresenter, PersonalTrainingInteractorOutput, ChatRoomIdInteractorOutput {

    /**
     * Cached services, looked up by comparing each name with the text held in the services item,
     * since the view stores only the chosen name.
     */
    var services: MutableList<Service> = ArrayList()

    override fun requestData() {
        view.showProgressBar()
        interactor.requestAllServices()
    }

    override fun serviceSelected(service: String) {
        // Without a services item nothing is stored and no trainer request is made.
        view.servicesItem?.let {
            it.value = service
            view.updateView()
            requestAvailableTrainers()
        }
    }

    /**
     * Returns "" when the view has no services item.
     */
    private fun getSelectedServiceName() = view.servicesItem?.value ?: ""

    override fun serviceClicked() {
        // The list is empty until servicesReceived arrives, or if it delivered no services, so a
        // dialog is shown instead of an empty picker.
        if (services.isEmpty())
            view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_trainer_have_not_services))
        else
            view.showServicesPicker(services)
    }

    override fun trainerClicked(item: PersonalAppointmentTrainerItem) {}

    override fun buyCoachServicesSelected(trainerId: String) {
        router.showCoachServices(trainerId)
    }

    /**
     * Returns silently if any of the three items is missing. Because the progress bar is shown
     * only after these checks and the service lookup, an early return never leaves it visible.
     */
    private fun requestAvailableTrainers() {
        val servicesItem = view.servicesItem                                        ?: return
        val dateItem     = view.dateItem                                            ?: return
        val time         = view.timeItem                                            ?: return

        // No match happens, for example, when the services have not loaded yet or the stored name
        // differs from every loaded name.
        val service = services
                .firstOrNull { it.name == servicesItem.value }
                ?: run {
                    view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_service_not_found))
                    return
                }

        view.showProgressBar()

        // An empty date is sent as "". An unparseable date, or a parse that yields null, is also
        // sent as "", and the time text is passed through even when empty.
        val date = if (dateItem.value.isEmpty()) ""
                    else {
                        try     { DateFormatter.parse(dateItem.value)?.let(DateFormatterJson::format) ?: "" }
                        catch (pe: ParseException)     { "" }
                    }

        interactor.requestAvailableTrainers(service, date, time.value)
    }

    override fun dateClicked()       = view.showDatePicker(null)
    /**
     * The date is stored as DateFormatter text and parsed back with the same formatter before each
     * request. The return only fires when there is no date item, which skips the trainer request.
     */
    override fun dateSelected(date:  Date) {
        view.dateItem?.let {
            it.value = DateFormatter.format(date)
            view.updateView()
        } ?: return

        requestAvailableTrainers()
    }

    /**
     * Same flow as dateSelected, with the time kept as TimeFormatter text and sent unchanged.
     */
    override fun timeSelected(time: Date) {
        view.timeItem?.let {
            it.value = TimeFormatter.format(time)
            view.updateView()
        } ?: return

        requestAvailableTrainers()
    }

    override fun timeClicked() = view.showTimePicker()
    override fun busyTimeReceived(data: List<BusyTime>) {} // stub

    override fun chatClicked(trainerId: String) {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(trainerId)
    }

    override fun enrollClicked(trainerId: String) {
        val servicesItem = view.servicesItem                                        ?: return
        val dateItem     = view.dateItem                                            ?: return
        val timeItem     = view.timeItem                                            ?: return

        // orEmpty turns an unmatched name or a null id into "", which the check below rejects.
        val serviceId = services
                .firstOrNull { it.name == servicesItem.value }
                ?.id
                .orEmpty()

        if (serviceId.isEmpty()) {
            view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_service))
            return
        }
        if (dateItem.value.isEmpty()) {
            view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_date))
            return
        }
        // Converts the stored date to the JSON format. A ParseException shows the common error
        // message and leaves date as "".
        val date = try { DateFormatter.parse(dateItem.value)?.let(DateFormatterJson::format).orEmpty() }
                    catch (pe: ParseException) {
                        view.showCommonErrorMessage()
                        ""
                    }
        val time = timeItem.value
        if (time.isEmpty()) {
            view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_choose_time))
            return
        }

        view.showProgressBar()
        // The lesson time is one string made of the JSON-formatted date, a single space, then the
        // time text exactly as stored in the time item.
        interactor.applyForPersonalLesson(serviceId, trainerId, "$date $time")
    }

    override fun availableTrainersReceived(trainers: List<PersonalAppointmentTrainer>) {
        view.hideProgressBar()
        // Each trainer entity becomes a view item, with its photo passed as imageUrl.
        val models = trainers.map {
            PersonalAppointmentTrainerItem(
                    name        = it.name,
                    trainerId   = it.trainerId,
                    position    = it.position,
                    phone       = it.phone,
                    imageUrl    = it.photo
            )
        }

        view.showAvailableTrainers(models)
    }

    override fun servicesReceived(services: List<Service>) {
        view.hideProgressBar()
        // Clearing and then adding replaces the contents but keeps the same list instance that
        // requestAvailableTrainers and enrollClicked search.
        this.services.clear()
        this.services.addAll(services)
    }

    override fun errorNoReasonToCreateAppointment() {
        view.hideProgressBar()
        view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_need_to_buy_service))
    }

    /**
     * The event is reported before the dialog. The service name is read from the view when the
     * response arrives, so a choice changed while waiting shows the newer name.
     */
    override fun successApplyForPersonalLesson() {
        view.hideProgressBar()
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_PERSONAL_LESSON)
        view.showDialog(
                "",
                message = resourceProvider.getString(
                        R.string.team_personal_appoitment_alert_service_to_apply_with_arguments,
                        getSelectedServiceName()
                )
        )
    }

    override fun errorConflict() {
        view.hideProgressBar()
        view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_not_leave_service))
    }

    override fun errorPaymentRequired() {
        view.hideProgressBar()
        view.showDialog("", message = resourceProvider.getString(R.string.team_personal_appoitment_alert_msg_not_enroll_to_lesson))
    }

    override fun error() {
        view.hideProgressBar()
        view.showCommonErrorMessage()
    }

    /**
     * Opens the chat with the returned room id and the nickname from the returned user profile.
     */
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view.hideProgressBar()
        router.openChat(roomId, user.nickName)
    }

    override fun getChatErrorUserNotFound() {
        view.hideProgressBar()
        view.showDialog("", message = resourceProvider.getString(R.string.scheduled_lessons_alert_msg_not_use_app))
    }
}
