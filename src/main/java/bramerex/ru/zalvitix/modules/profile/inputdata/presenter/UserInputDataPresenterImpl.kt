/*
 * Handles the profile form's actions by forwarding work to the interactor or router, and acts as
 * the interactor's output for results. A submit first checks any entered email. If the view holds
 * a phone number, names, birth date and gender go into User.instance and SMS input opens instead
 * of a server submit; otherwise the interactor sends the data. Callbacks then hide progress and
 * show a toast or dialog, or navigate.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractor
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractorOutput
import bramerex.ru.zalvitix.modules.profile.inputdata.router.UserInputDataRouter
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.CommonUtils

class UserInputDataPresenterImpl(interactor: UserInputDataInteractor?,
                                 private val router: UserInputDataRouter,
                                 private val resourcesProvider: ResourcesProviderImpl)
    : UserInputDataPresenter(interactor),
        UserInputDataInteractorOutput {

    override fun submitTapped(user: UserData) {
        // An empty email passes because the interactor leaves it out; only a non-empty invalid
        // address stops the submit.
        if (user.email.isNotEmpty() && !CommonUtils.isEmailValid(user.email)) {
            view.hideProgressBar()
            view.showDialog("", resourcesProvider.getString(R.string.profile_inputdata_alert_message_input_valid_email))
        } else {
            // With a phone entered, email and image are not stored here; only these four fields go
            // into User.instance before SMS input opens.
            if (view.getPhone().isNotEmpty()) {
                User.instance.name = user.name
                User.instance.lastName = user.lastName
                User.instance.birthDate = user.birthDate
                User.instance.gender = user.gender
                router.openSmsInput(view.getPhone())
            } else {
                interactor.submitUser(user)
            }
        }
    }

    override fun skipTapped() {
        router.openPendingModule()
    }

    override fun vkTapped() {

    }

    /**
     * Navigates onward first, then hides progress and confirms with a toast.
     */
    override fun successChangeUserData() {
        router.openPendingModule()
        view?.hideProgressBar()
        view?.showToast(resourcesProvider.getString(R.string.profile_inputdate_toast_data_saved))
    }

    override fun authFailed() {
        router.openLogin()
    }

    override fun errorChangeUserData() {
        view?.hideProgressBar()
        view?.showDialog(
                resourcesProvider.getString(R.string.profile_inputdata_alert_title_network_problem),
                resourcesProvider.getString(R.string.profile_inputdata_alert_message_try_later)
        )
    }

    override fun openGenderChoice(listener: OnGenderChooseListener) {
        router.openGenderChoice(listener)
    }

    /**
     * The interactor answers synchronously from User.instance by calling receivedUserData, which
     * pushes the values into the view.
     */
    override fun requestUserData() {
        interactor.requestUserData()
    }

    override fun receivedUserData(user: UserData) {
        view?.updateView(user)
    }
}
