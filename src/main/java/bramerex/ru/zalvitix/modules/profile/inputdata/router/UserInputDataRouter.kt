package bramerex.ru.zalvitix.modules.profile.inputdata.router

import bramerex.ru.zalvitix.base.BaseRouter

interface UserInputDataRouter : BaseRouter {
    /** Registration (FITPASS_SMS): the entered data is kept in User, then the SMS code is asked for this phone. */
    fun openSmsInput(phone: String)
}
