/*
 * Abstract base for the user-data form presenter, bound to UserInputDataView and
 * UserInputDataInteractor; the interactor passed in may be null.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractor
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataView

abstract class UserInputDataPresenter(interactor: UserInputDataInteractor?) :
    BasePresenter<UserInputDataView, UserInputDataInteractor>(interactor) {

    abstract fun submitTapped(user: UserData)
    abstract fun skipTapped()
    abstract fun vkTapped()
    abstract fun requestUserData()
    /**
     * The listener receives the gender picked on the choice screen.
     */
    abstract fun openGenderChoice(listener: OnGenderChooseListener)
}
