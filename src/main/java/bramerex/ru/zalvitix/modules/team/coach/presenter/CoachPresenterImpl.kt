/*
 * Drives the coach screen: it loads the trainer, shows a progress bar during each request and
 * hides it when the request ends, and routes taps on enroll, services, phone and chat to the
 * router or view. Chat access goes through the chat room interactor, which calls back
 * getChatRoomSuccess, getChatErrorUserNotFound or error. The rating bar writes rate, and
 * submitCoachRating sends it and closes the bottom sheet whether the request succeeds or fails.
 */
package bramerex.ru.zalvitix.modules.team.coach.presenter

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.coach.model.interactor.CoachInteractor
import bramerex.ru.zalvitix.modules.team.coach.router.CoachRouter
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.subscribeWithDefaultError

class CoachPresenterImpl(
    private val router: CoachRouter,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    val resourceProvider: ResourcesProviderImpl,
    private val coachInteractor: CoachInteractor
) : CoachPresenter(), ChatRoomIdInteractorOutput {

    override fun enrollTapped() {
        Log.d("CoachPresenter", "enroll tapped")
        // With chat booking on, the chat opens with a message built from the coach's name.
        // Otherwise an authenticated user gets the form and anyone else gets the login screen.
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
            router.openChat(resourceProvider.getString(R.string.team_coach_text_with_arguments, view.coach.name))
        } else {
            if (User.instance.isAuthenticated()) {
                router.showForm(view.coach)
            } else {
                router.openLogin()
            }
        }
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourceProvider.getString(R.string.personal_training_trainer_not_use_app)
        )
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // Trimming handles an empty part: userName Ann with an empty lastName gives Ann.
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim())
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourceProvider.getString(R.string.team_coach_not_execute_this_action)
        )
    }

    override fun servicesTapped() {
        router.showCoachServices(view.coach.coachId)
    }

    override fun chatClicked() {
        // The progress bar shown here is hidden by whichever of the three output callbacks
        // follows.
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.coach.coachId)
    }

    override fun loadTrainer(trainerId: String) {
        view.showProgressBar()
        val observable = coachInteractor.loadTrainer(trainerId)
            .observeOn(AndroidSchedulers.mainThread())
        // Only the success path hides the progress bar here; errors go to
        // subscribeWithDefaultError along with the view.
        observable.subscribeWithDefaultError({
            view.hideProgressBar()
            view.showTrainer(it)
        }, view)
    }

    override fun phoneClicked() {
        // A plus sign is put before the stored phone value, so 123 becomes +123.
        view.call("+${view.coach.phone}")
    }

    override var rate: Float = 0.0f

    override fun submitCoachRating() {
        view?.showProgressBar()
        // toInt truncates the rating bar value, so 4.5 is sent as 4.
        val observable = coachInteractor.rate(
            CoachRateRequestDto(
                view.coach.coachId,
                rate.toInt()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Both paths close the bottom sheet and hide the progress bar. On failure the error also
        // goes to ErrorHandler and a common error message is shown.
        observable.subscribeBy(
            onError = {
                view?.hideBottomSheetDialog()
                ErrorHandler().handle(it)
                view?.hideProgressBar()
                view?.showCommonErrorMessage()
            },
            onNext = {
                view?.hideBottomSheetDialog()
                view?.hideProgressBar()
            }
        )
    }
}
