package bramerex.ru.zalvitix.modules.profile.inputdata.view

import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

interface UserInputDataView : BaseView {
    fun updateView(user: UserData)

    /** Phone being registered (FITPASS_SMS flow); empty when the profile is edited. */
    fun getPhone(): String

    /** What the form is filled for (UserInputDataFragment2: "AUTH" unless given). */
    fun getTarget(): String = "AUTH"

    /** The ads-agreement status shown with the form. */
    fun getAdsAgreementStatus(): Boolean = ClubSettings.get().adsAgreement.defaultStatus
}
