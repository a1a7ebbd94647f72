package bramerex.ru.zalvitix.modules.profile.inputdata.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener

/**
 * Navigation from the personal data form: SMS code entry, or the gender choice.
 */
interface UserInputDataRouter : BaseRouter {
    /** Registration (FITPASS_SMS): the entered data is kept in User, then the SMS code is asked for this phone. */
    fun openSmsInput(phone: String)

    /** The gender pull-up; the chosen gender goes to the listener. */
    fun openGenderChoice(listener: OnGenderChooseListener)
}
