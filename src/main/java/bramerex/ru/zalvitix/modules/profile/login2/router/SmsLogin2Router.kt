package bramerex.ru.zalvitix.modules.profile.login2.router

import bramerex.ru.zalvitix.base.BaseRouter

interface SmsLogin2Router : BaseRouter {
    /** The registration form for [phone]; the code is asked for after it (FITPASS_SMS). */
    fun openUserInputData(phone: String)

    /** The code entry for [phone]. */
    fun openSmsInput(phone: String)
}
