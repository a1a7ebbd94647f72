/*
 * Builds the account screen's objects by hand and connects them to an AccountFragment2. The
 * fragment's context supplies the app component's database and FCM token manager and backs a new
 * CookieManager, and these three go into the interactor. A balance formatter feeds the bonus info
 * mapper, which in turn feeds the item mapper. The presenter gets the view and the view gets the
 * presenter, so both directions are linked once assembly finishes.
 */
package bramerex.ru.zalvitix.modules.profile.account2

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.zalvitix.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.zalvitix.modules.profile.account2.presenter.AccountMapperImpl
import bramerex.ru.zalvitix.modules.profile.account2.presenter.AccountPresenterImpl2
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.util.BalanceFormatter

class AccountAssembler2 {

    fun assemble(view: AccountFragment2) {
        // Without a context nothing is built, and the view is left with no presenter from this
        // call.
        if (view.context != null) {
            val db: DB = ZalviTixApp.components(view.context!!).appComponent().db()
            val fcmTokenManager: FcmTokenManager =
                ZalviTixApp.components(view.context!!).appComponent().fcmTokenManager()
            val cookieManager: CookieManager = CookieManager(view.context!!)
            val balanceFormatter = BalanceFormatter()
            val bonusInfoMapper = BonusInfoMapperImpl(balanceFormatter)
            val accountDtoMapper = AccountDtoMapperImpl()
            val interactor =
                AccountInteractorImpl(db, accountDtoMapper, cookieManager, fcmTokenManager)
            val mapper = AccountMapperImpl(bonusInfoMapper)
            val router = AccountRouterImpl(view)
            val presenter = AccountPresenterImpl2(interactor, mapper, router)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
