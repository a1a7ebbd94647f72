/*
 * Builds the account settings screen. An interactor over the app's UserManager, a settings mapper
 * and the fragment's own navigator go into the presenter, which takes the view in its constructor.
 * requireContext throws if the fragment is detached, while the other assemblers return early.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor.AccountSettingsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.AccountSettingsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper.AccountSettingsMapperImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsFragment

class AccountSettingsAssembler {

    fun assemble(view: AccountSettingsFragment) {
        val context = view.requireContext()
        val userManager = ZalviTixApp.components(context).appComponent().userManager()
        val interactor = AccountSettingsInteractorImpl(userManager)
        view.setPresenter(AccountSettingsPresenterImpl(view, interactor, AccountSettingsMapperImpl(), view.fragmentNavigator))
    }
}
