/*
 * Builds the old-design profile screen for an AccountFragment. An interactor is built over the app
 * database, a DTO mapper, cookies and the push-token manager. A row mapper is built from bonus
 * info and balance formatting. The presenter and fragment are then linked both ways.
 */
package bramerex.ru.zalvitix.modules.profile.account

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.zalvitix.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenterImpl
import bramerex.ru.zalvitix.modules.profile.account.presenter.UserDataProfileMapperImpl
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.zalvitix.modules.profile.account.view.AccountFragment
import bramerex.ru.zalvitix.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.util.BalanceFormatter

class AccountAssembler {

    fun assemble(view: AccountFragment) {
        // A detached fragment has no context, so nothing is wired and the fragment keeps no
        // presenter.
        val context = view.context ?: return
        val appComponent = ZalviTixApp.components(context).appComponent()
        val interactor = AccountInteractorImpl(
            appComponent.db(), AccountDtoMapperImpl(), CookieManager(context), appComponent.fcmTokenManager()
        )
        val mapper = UserDataProfileMapperImpl(BonusInfoMapperImpl(BalanceFormatter()))
        val presenter = AccountPresenterImpl(interactor, mapper, AccountRouterImpl(view))
        // The presenter gets its view before the fragment gets the presenter.
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
