package bramerex.ru.zalvitix.modules.profile.login2.sms_input.router

import bramerex.ru.zalvitix.base.BaseRouter

/** After the code is accepted the login screens close and the module the user wanted opens ([openPendingModule]). */
interface SmsInputRouter : BaseRouter
