package bramerex.ru.zalvitix.modules.profile.login.model.interactor

import android.content.Context
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

/** SMS login: asks the backend for a code, then checks it (plain or for the selected club). */
abstract class SmsLoginInteractor(db: DB) : BaseInteractor<SmsLoginInteractorOutput>(db) {

    abstract fun requestSmsCode(phone: String)

    abstract fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String)

    abstract fun checkSmsCode(phone: String, code: String, context: Context)

    abstract fun checkSmsCodeForClub(phone: String, code: String)
}
