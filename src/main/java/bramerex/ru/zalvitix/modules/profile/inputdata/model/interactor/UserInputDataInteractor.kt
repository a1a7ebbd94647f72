package bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

abstract class UserInputDataInteractor(db: DB?) : BaseInteractor<UserInputDataInteractorOutput>(db) {

    /** Sends the edited profile to the backend and saves it locally. */
    abstract fun submitUser(user: UserData)

    /** Reads the current user's data to prefill the form. */
    abstract fun requestUserData()
}
