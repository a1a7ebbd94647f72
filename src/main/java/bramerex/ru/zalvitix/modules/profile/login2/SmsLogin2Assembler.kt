/*
 * Wires the second SMS login screen by building its presenter from the fragment, a router on that
 * fragment and a resources provider, then handing it to the fragment.
 */
package bramerex.ru.zalvitix.modules.profile.login2

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login2.presenter.SmsLogin2PresenterImpl
import bramerex.ru.zalvitix.modules.profile.login2.router.SmsLogin2RouterImpl
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2Fragment

class SmsLogin2Assembler {

    fun assemble(view: SmsLogin2Fragment) {
        // With no context the fragment is left without a presenter.
        val context = view.context ?: return
        view.setPresenter(SmsLogin2PresenterImpl(view, SmsLogin2RouterImpl(view), ResourcesProviderImpl(context)))
    }
}
