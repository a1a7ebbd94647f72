/*
 * Handles the personal manager screen's actions. Calling and sharing are handed straight to the
 * view or to a utility, while chat takes a round trip. chatClicked shows progress and asks the
 * interactor for a room id using the manager's crmId. The interactor then answers through one of
 * three callbacks. Each callback hides the progress bar and then either shows an error dialog or
 * routes to the chat.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.zalvitix.modules.profile.personal_manager.router.PersonalManagerRouter
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerView
import bramerex.ru.zalvitix.util.CommonUtils

class PersonalManagerPresenterImpl
constructor(private val router: PersonalManagerRouter,
            private val chatRoomIdInteractor: ChatRoomIdInteractor,
            val resourceProvider: ResourcesProviderImpl) : BasePresenter<PersonalManagerView, Void>(), PersonalManagerPresenter, ChatRoomIdInteractorOutput {
    override fun shareClicked(text: String, activity: FragmentActivity?) {
        CommonUtils.share(text, activity)
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.team_coach_not_execute_this_action))
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_manager_not_use_app))
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // The title joins first and last name with a space, and trim removes the stray space when
        // a part is empty: "Anna" plus "" gives "Anna".
        router.openChat(roomId, (user.userName + " " + user.lastName).trim())
    }

    override fun phoneClicked() {
        // A plus sign is prepended to the stored phone before the view dials it.
        view.call("+" + view.personalManagerData.phone)
    }

    override fun chatClicked() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.personalManagerData.crmId)
    }

}
