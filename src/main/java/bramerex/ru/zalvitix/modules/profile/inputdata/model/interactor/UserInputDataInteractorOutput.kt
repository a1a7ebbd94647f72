/*
 * Interactor replies for the user-data form: saved, save failed, authentication failed, or the
 * current user's data for prefilling.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor

import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

interface UserInputDataInteractorOutput {
    fun successChangeUserData()
    fun errorChangeUserData()
    fun authFailed()
    fun receivedUserData(user: UserData)
}
