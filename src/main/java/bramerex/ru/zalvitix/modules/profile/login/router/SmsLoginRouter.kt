package bramerex.ru.zalvitix.modules.profile.login.router

import bramerex.ru.zalvitix.base.BaseRouter

interface SmsLoginRouter : BaseRouter {
    /** After login: the form where the user fills in (or checks) the profile data. */
    fun openUserInputDataModule()
}
