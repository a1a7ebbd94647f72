/*
 * The second SMS login screen shows either the default or a given user agreement.
 */
package bramerex.ru.zalvitix.modules.profile.login2.view

import android.text.Spannable
import bramerex.ru.zalvitix.base.BaseView

interface SmsLogin2View : BaseView {
    fun showDefaultUserAgreement()
    fun showUserAgreement(agreement: Spannable)
}
