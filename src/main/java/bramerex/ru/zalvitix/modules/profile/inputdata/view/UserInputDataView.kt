package bramerex.ru.zalvitix.modules.profile.inputdata.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

interface UserInputDataView : BaseView {
    fun updateView(user: UserData)

    /** Phone being registered (FITPASS_SMS flow); empty when the profile is edited. */
    fun getPhone(): String
}
