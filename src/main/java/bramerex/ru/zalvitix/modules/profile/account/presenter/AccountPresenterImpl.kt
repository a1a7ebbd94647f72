/*
 * Coordinates the account screen: view events arrive here, data loading goes to the interactor,
 * and navigation goes to the router. A profile request shows a progress bar and asks the
 * interactor for data. The interactor then answers through receiveAccountData, which hides the bar
 * and hands the view the row list built by userDataProfileMapper. Tap handlers either forward
 * straight to a router destination or, for several optional hooks, do nothing at all.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouter
import bramerex.ru.zalvitix.modules.profile.account.view.AccountView

class AccountPresenterImpl(interactor: AccountInteractor,
                           private val userDataProfileMapper: UserDataProfileMapper,
                           private val router: AccountRouter)
    : BasePresenter<AccountView, AccountInteractor>(interactor), AccountPresenter, AccountInteractorOutput {

    /**
     * Overridden with empty bodies, so these taps currently produce no effect.
     */
    override fun bonusDepositClicked() {
    }

    override fun purchasedServicesClicked() {
    }

    override fun personalManagerClicked(manager: PersonalManager) {
    }

    override fun myFamilyClicked() {
    }

    override fun membershipClicked2() {
    }

    override fun depositClicked() {
    }

    override fun historyClicked() {
    }

    /**
     * Calls on view use safe calls, so nothing happens to the view when none is attached. This
     * method and receiveAccountData are the only places in this class that show or hide the
     * progress bar.
     */
    override fun requestProfile() {
        view?.showProgressBar()
        interactor.requestProfile()
    }

    override fun changeProfileClicked() {
        router.openChangeProfile()
    }

    override fun receiveAccountData(data: AccountData) {
        view?.hideProgressBar()
        // The view receives the mapped row list, not the raw AccountData.
        view?.showAccountData(userDataProfileMapper.map(data))
    }

    override fun membershipClicked(id: String) {
        // Membership detail opens only while this setting is true; otherwise the tap is silently
        // ignored.
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
            router.openMembership(id)
    }

    override fun depositClicked(depositItem: DepositItem) {
        // Unpacks the row item into separate arguments, so the router never sees the DepositItem
        // itself.
        router.openDepositDetails(depositItem.id, depositItem.name, depositItem.amount, depositItem.bonus)
    }

    override fun exitClicked() {
        // The back stack is cleared before the interactor's exit and before the navigation, so the
        // screen opened last sits on a fresh stack.
        view.clearBackstack()
        interactor.exit()
        router.openMoreFragment()
    }

    override fun commonDebtClicked() {
        router.openDebtsFragment()
    }

    override fun loyaltyClicked(item: BonusInfoItem) {
        router.openBonusInfo(item)
    }
}
