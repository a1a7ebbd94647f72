/*
 * Declares the calls the SMS login screen takes beyond those of BaseView.
 */
package bramerex.ru.zalvitix.modules.profile.login.view

import bramerex.ru.zalvitix.base.BaseView

interface SmsLoginView : BaseView {
    fun showConfitmationCodeBlock()
    fun stopTimer()
    fun isSecretCodeTextFieldHidden(): Boolean
}
