/*
 * Runs the scheduled-lessons screen. View actions arrive as click callbacks and are handed to the
 * lessons interactor or the chat-room interactor. Results come back through the output callbacks,
 * which hide the progress bar and then update the view, show a dialog or navigate through the
 * router. A successful cancel ends in a new lessons request, so the list is fetched again. Tapped
 * list items are copied into description data objects before the router opens the matching screen.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractor
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorOutput
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.router.ScheduledLessonsRouter
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsView
import bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem

class ScheduledLessonsPresenterImpl(
    interactor: ScheduledLessonsInteractor,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val router: ScheduledLessonsRouter,
    private val mapper: ScheduledLessonsMapper,
    val resourcesProvider: ResourcesProviderImpl,
) : BasePresenter<ScheduledLessonsView, ScheduledLessonsInteractor>(interactor),
    ScheduledLessonsPresenter, ScheduledLessonsInteractorOutput, ChatRoomIdInteractorOutput {

    /**
     * The chat title joins the first and last name, and trim drops the stray space when either is
     * empty, e.g. "Anna" and "" give "Anna".
     */
    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim())
    }

    /**
     * Failure callback: stops the spinner and shows the generic error message.
     */
    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * Called when the chat room cannot be obtained because the user is not found; the dialog is
     * shown with an empty title.
     */
    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_not_use_app)
        )
    }

    /**
     * The spinner is shown before the request and is hidden again in receiveLessons or one of the
     * error callbacks.
     */
    override fun requestLessons() {
        view.showProgressBar()
        interactor.requestLessons()
    }

    /**
     * Reuses requestLessons, so the spinner reappears and the whole list is fetched again after a
     * cancel.
     */
    override fun cancelSuccess() {
        requestLessons()
    }

    /**
     * The spinner is hidden here too, because the unapproved cancel path showed it before calling
     * the interactor.
     */
    override fun cancelError() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_lesson_not_cancel)
        )
    }

    /**
     * The mapper turns the raw lesson data into view items before they are displayed.
     */
    override fun receiveLessons(lessons: List<ScheduledLessonData>) {
        view?.hideProgressBar()
        view?.showPersonalLessons(mapper.map(lessons))
    }

    /**
     * An empty phone means no number is listed, so a dialog replaces the call; otherwise a plus is
     * prefixed, e.g. "123" is dialed as "+123".
     */
    override fun phoneClicked(phone: String) {
        if (phone.isEmpty())
            view.showDialog(
                "",
                resourcesProvider.getString(R.string.scheduled_lessons_alert_msg_trainer_is_not_listed_app)
            )
        else
            view.call("+$phone")
    }

    /**
     * No spinner is shown here; the outcome arrives through the chat-room output callbacks such as
     * getChatRoomSuccess or getChatErrorUserNotFound.
     */
    override fun chatClicked(crmId: String) {
        chatRoomIdInteractor.requestChatRoomId(crmId)
    }

    /**
     * Approved and unapproved appointments go to different interactor calls, and only the
     * unapproved branch shows the spinner first. Both report back through cancelSuccess or
     * cancelError.
     */
    override fun cancelClicked(appointmentId: String, isApproved: Boolean) {
        if (isApproved)
            interactor.cancelAppointment(appointmentId)
        else {
            view.showProgressBar()
            interactor.cancelNotApprovedAppointment(appointmentId)
        }
    }

    /**
     * The arguments are positional, so their order must match the TimeTableLessonData constructor.
     * The trainer's full name is trimmed the same way as the chat title, and the trainer
     * description is passed empty.
     */
    override fun groupLessonClicked(groupLessonItem: GroupLessonItem) {
        router.openLessonDescription(
            TimeTableLessonData(
                groupLessonItem.lessonName,
                groupLessonItem.startTime,
                groupLessonItem.endTime,
                groupLessonItem.place,
                groupLessonItem.description,
                groupLessonItem.dateFormatted,
                groupLessonItem.date,
                TrainerData(
                    crmId = groupLessonItem.userCrmId,
                    fullName = "${groupLessonItem.userName} ${groupLessonItem.userLastName}".trim(),
                    name = groupLessonItem.userName,
                    lastName = groupLessonItem.userLastName,
                    position = groupLessonItem.position,
                    imageUrl = groupLessonItem.userImage,
                    description = ""
                ),
                groupLessonItem.color,
                false,
                groupLessonItem.availability,
                "",
                groupLessonItem.appointmentId,
                true,
                0,
            )
        )
    }

    /**
     * Every field of the item is copied one to one, by name, into PersonalLessonDescriptionData.
     */
    override fun personalLessonClicked(personalLessonItem: PersonalLessonItem) {
        router.openPersonalLessonDescription(
            PersonalLessonDescriptionData(
                coachName = personalLessonItem.userName,
                coachLastName = personalLessonItem.userLastName,
                coachImage = personalLessonItem.userImage,
                lessonName = personalLessonItem.lessonName,
                coachId = personalLessonItem.userCrmId,
                position = personalLessonItem.position,
                startTime = personalLessonItem.startTime,
                endTime = personalLessonItem.endTime,
                date = personalLessonItem.date,
                appointmentId = personalLessonItem.appointmentId,
                color = personalLessonItem.color,
                description = personalLessonItem.description,
                isApproved = personalLessonItem.isApproved,
                place = personalLessonItem.place,
                type = personalLessonItem.type
            )
        )
    }
}
