/*
 * Drives a group-lesson details screen: it finds the lesson's coach, loads the user's enrollment
 * record and the lesson's availability, picks which appointment or payment button to show, and
 * handles enroll, cancel, pay, share, calendar and chat actions. Requests go to the interactor,
 * and their results come back through the LessonDescriptionInteractorOutput callbacks this class
 * implements. The shared state is lessonStatus and lessonAvailableInfo: the enroll and buy actions
 * do nothing until receivedLessonAvailable has stored an availability response. After a successful
 * enroll or cancel, availability is requested again so the slot count and button refresh. Many
 * methods use view!!, so they need an attached view.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter

import android.content.DialogInterface
import android.util.Log
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractor
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.CacheMode
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.changeDateFormat
import bramerex.ru.zalvitix.util.subscribeWithErrorLogConsumer

class LessonDescriptionPresenterImpl(interactor: LessonDescriptionInteractor,
                                     private val employeesInteractor: EmployeesInteractor,
                                     private val router: LessonDescriptionRouter,
                                     val resourcesProvider: ResourcesProvider) : BasePresenter<LessonDescriptionView, LessonDescriptionInteractor>(interactor),
        LessonDescriptionPresenter, LessonDescriptionInteractorOutput {

    /**
     * Set only by the employee stream in requestData; while it is null, coachItemClicked does
     * nothing.
     */
    private var coachData: CoachData? = null

    /**
     * Last availability response; subscribeClicked, buyClicked and showFullError all return
     * silently while it is null.
     */
    private var lessonAvailableInfo: LessonAvailable? = null
    /**
     * When entry is true, receivedLessonAvailable skips choosing the button; enroll success sets
     * LessonStatus(true) and cancel resets it to null.
     */
    var lessonStatus: LessonStatus? = null

    override fun coachItemClicked() {
        coachData?.let { router.openCoach(it) }
    }

    override fun applyGroupLessonSuccess() {
        // Marks the user enrolled before re-requesting availability, so the coming
        // receivedLessonAvailable returns before replacing the record info with a button.
        lessonStatus = LessonStatus(true)
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_GROUP_LESSON)
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_you_enroll_with_arguments, view?.getLessonData()?.name ?: ""))
        view?.showRecordInfo()
        interactor.isLessonAvailable(view!!.getLessonData().appointmentId, view!!.getLessonData().date)
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun lightError() {
        view?.hideProgressBar()
    }

    /**
     * A blank or whitespace-only server message falls back to the generic error.
     */
    override fun applyError(message: String) {
        view?.hideProgressBar()
        if (message.isNotBlank()) {
            view?.showDialog("", message)
        } else {
            view?.showCommonErrorMessage()
        }
    }

    override fun availableSlotsFinishedError() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_places))
    }

    override fun lessonCancelled() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_cancel_success))
        // Clearing the status lets the next availability response choose the button again instead
        // of returning early.
        lessonStatus = null
        view?.showAppointmentButtonDisabled()

        interactor.isLessonAvailable(view!!.getLessonData().appointmentId, view!!.getLessonData().date)
    }

    override fun lessonCancelError(description: String) {
        view?.hideProgressBar()

        // Only an empty description is replaced; one made only of spaces is passed through
        // unchanged.
        val error = description.ifEmpty {
            resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_cancel_lesson)
        }
        // This flag selects the alert variant for cancel failures; otherwise a plain dialog shows
        // the same text.
        if (Settings.CANCEL_GROUP_LESSON_IN_CHAT) {
            view!!.showLessonCancelErrorAlert(error)
        } else {
            view!!.showDialog("", error)
        }
    }

    override fun writeToChatClicked() {
        view!!.getLessonData().run {
            // The chat message is filled with the lesson name, the reformatted date and the start
            // time.
            val message = resourcesProvider.getString(R.string.schedule_lesson_descr_write_to_chat_to_cancel,
                    name, prepareDate(dateFormatted), startTime)
            router.openChat(message)
        }
    }

    private fun prepareDate(date: String): String {
        // Parses with DateFormatterJson and reformats as a two-digit day followed by the full
        // month name.
        return date.changeDateFormat(DateFormatterJson, SimpleDateFormat("dd MMMM", Locale("ru_RU")))
    }

    override fun requestData() {
        // Employees come from the cache with backup, are filtered on the computation thread to
        // those whose non-empty coachId equals the view's, and empty results are dropped, so the
        // subscriber runs only when a match exists and keeps the first.
        employeesInteractor.getEmployees(cacheMode = CacheMode.WITH_BACKUP)
                .observeOn(Schedulers.computation())
                .map { it.filter { it.coachId.isNotEmpty() && it.coachId == view?.getCoachId() } }
                .filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogConsumer {
                    view?.coachItemEnable(it.isNotEmpty())
                    it.firstOrNull()?.also {
                        coachData = it
                    }
                }

        // Signed-in users see a disabled button until their record status arrives; guests get the
        // finished or enroll label straight away.
        if (User.getInstance().isAuthenticated()) {
            view?.showAppointmentButtonDisabled()
            interactor.requestRecordStatus(view!!.getLessonData().appointmentId)
        } else {
            if (view!!.isLessonFinished()) {
                view?.showAppointmentButton(LessonDescriptionSettings.LESSON_FINISHED)
            } else {
                view?.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
            }
        }
        // Availability is requested for every user; its callback fills the slot count and the
        // final button.
        interactor.isLessonAvailable(view!!.getLessonData().appointmentId, view!!.getLessonData().date)
        view?.showAvailableSlotsLoadingAnimation()
    }

    override fun receivedLessonAvailable(lessonAvailable: LessonAvailable) {
        view?.hideProgressBar()
        view?.hideRefreshProgressBar()
        // Stored before the view check, so the click handlers still have data even if the view is
        // gone by now.
        lessonAvailableInfo = lessonAvailable

        val lessonView = view ?: return

        val lessonData = lessonView.getLessonData()

        // The server's slot count is shown only when neither the server nor the schedule marks the
        // lesson unlimited.
        if (lessonAvailable.availableSlots != LessonAvailable.AVAILABILITY_UNLIMITED && lessonData.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            lessonView.showAvailableSlots(lessonAvailable.availableSlots)
        }

        // If the server cannot tell, the schedule's own availability is shown instead; when both
        // conditions hold, this call overrides the one above.
        if (lessonAvailable.availableSlots == LessonAvailable.AVAILABILITY_UNKNOWN && lessonData.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            lessonView.showAvailableSlots(lessonData.availability)
        }

        // An enrolled user keeps the record info and no appointment button is chosen.
        if (lessonStatus?.entry == true) {
            return
        }

        // The button is hidden only for a free lesson with unlimited places when the server also
        // asks to hide it.
        val needHideAppointmentButton = lessonData.availability == ScheduleSettings.AVAILABILITY_UNLIMITED
                && !lessonData.pay
                && lessonAvailable.shouldHideAppointmentButton
        // Branch order matters: a price of 500 with 3 slots shows the pay button, a price of 500
        // with 0 slots falls to the no-slots label, and a free lesson with slots shows the enroll
        // label or the server's error text.
        when {
            needHideAppointmentButton -> {
                lessonView.hideAppointmentButton()
                return
            }
            lessonAvailable.price > 0 && lessonAvailable.availableSlots != 0 -> {
                lessonView.showPaymentButton(lessonAvailable.price)
            }
            lessonAvailable.availableSlots == 0 -> {
                lessonView.showAppointmentButton(LessonDescriptionSettings.NO_SLOTS_AVAILABLE)
            }
            else -> {
                var button = LessonDescriptionSettings.ENROLL_LESSON
                if (lessonAvailable.errorMessage.isNotEmpty()) {
                    button = lessonAvailable.errorMessage
                }
                // A finished lesson overrides both the enroll label and the server error text.
                if (lessonView.isLessonFinished()) {
                    lessonView.showAppointmentButton(LessonDescriptionSettings.LESSON_FINISHED)
                } else {
                    lessonView.showAppointmentButton(button)
                }
            }
        }

        // This runs after the branch above and can override its choice: the lessons-finished error
        // code disables the button, and for a guest a payment button showing a price is replaced
        // by the enroll label.
        if (lessonAvailable.errorCode == LessonDescriptionSettings.LESSONS_FINISHED_ERROR_CODE) {
            lessonView.showAppointmentButtonDisabled()
        } else {
            if (!User.getInstance().isAuthenticated()) {
                lessonView.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
            }
        }
    }

    override fun userNotauthorized() {
        view?.hideProgressBar()
        view?.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
    }

    /**
     * Only shows record info; the button that requestData disabled for signed-in users is not
     * re-enabled here.
     */
    override fun receivedLessonStatus(lessonStatus: LessonStatus) {
        view?.hideProgressBar()
        this.lessonStatus = lessonStatus

        if (lessonStatus.entry) {
            view?.showRecordInfo()
        }
    }

    override fun subscribeClicked() {
        // Guests are sent to login before any availability check.
        if (!User.getInstance().isAuthenticated()) {
            router.openLogin()
            return
        }

        lessonAvailableInfo?.also {
            // Without access the full server error is shown; with agreement text the user must
            // confirm before the request is sent.
            if (it.access) {
                if (it.agreementText.isNotEmpty()) {
                    showAgreementDialog(it.agreementText)
                } else {
                    subscribe()
                }
            } else {
                showFullError()
            }
        }
    }

    /**
     * Only the positive button triggers subscribe; cancel or dismiss does nothing.
     */
    private fun showAgreementDialog(agreementText: String) {
        view?.showDialog("",
                agreementText, "",
                resourcesProvider.getString(R.string.cancel),
                DialogInterface.OnClickListener { di, i ->
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        subscribe()
                    }
                })
    }

    override fun errorClicked() {
        showFullError()
    }

    private fun showFullError() {
        lessonAvailableInfo?.also {
            // Falls back to the generic error when the server sent no full text.
            if (it.errorMessageFull.isEmpty()) {
                view!!.showCommonErrorMessage()
            } else {
                view!!.showDialog("", it.errorMessageFull)
            }
        }
    }

    /**
     * Shows progress and sends the enroll request; the outcome arrives through
     * applyGroupLessonSuccess or one of the error callbacks.
     */
    fun subscribe() {
        view?.showProgressBar()
        interactor.subscribe(view!!.getLessonData())
    }

    override fun buyClicked() {
        lessonAvailableInfo?.also {
            val lessonData = view!!.getLessonData()

            // A lesson without a trainer gives an empty crmId and an empty trainer name in the
            // description.
            val crmId = lessonData.trainer?.crmId ?: ""

            val description = resourcesProvider.getString(R.string.schedule_lesson_descr_description_with_arguments,
                    lessonData.dateFormatted, lessonData.startTime, lessonData.endTime, lessonData.trainer?.name ?: "")
            Log.d("lessons", "item description = $description")

            // The appointment id travels to payment as a JSON string such as
            // {"group_appointment_id": id}.
            val jsonObject = JSONObject()
            jsonObject.put("group_appointment_id", lessonData.appointmentId)

            // The price comes from the availability response, not from the schedule data.
            router.openPrePayment(PrePaymentData(
                    OperationType.GROUP_LESSON,
                    lessonData.name,
                    description,
                    lessonData.serviceId,
                    it.price,
                    crmId,
                    false,
                    false,
                    "",
                    jsonObject.toString()))
        }
    }

    override fun calendarClicked() {
        view?.getLessonData()?.also {
            view?.addToCalendar(it.name, it.date, it.startTime, it.endTime)
        }
    }

    override fun cancelClicked() {
        view?.showProgressBar()
        // The result arrives as lessonCancelled or lessonCancelError.
        interactor.cancelLessonRecord(view!!.getLessonData().appointmentId)
    }

    /**
     * Second step of sharing: shareClicked requests the club name, and this callback builds the
     * invite text from name, month-name date, start time and club.
     */
    override fun clubNameReceived(clubName: String) {
        view!!.getLessonData().also {
            val date = MonthNameAndDateFormatter.format(it.date)
            view!!.showShareDialog(resourcesProvider.getString(R.string.schedule_lesson_descr_description_invite_with_arguments,
                    it.name, date, it.startTime, clubName))
        }
    }

    override fun shareClicked() {
        interactor.getClubName()
    }
}
