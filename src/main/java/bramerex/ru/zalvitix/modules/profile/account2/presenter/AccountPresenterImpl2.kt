/*
 * Drives the account screen: it asks the interactor for the profile, receives the result through
 * AccountInteractorOutput, and turns taps into router calls. The last AccountData received is kept
 * and read by the handlers that need memberships, services or deposits, so those handlers do
 * nothing until data has arrived. The services screen and both deposit screens open only when
 * ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE is set.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.history.HistoryScreenType
import bramerex.ru.zalvitix.modules.history.HistorySettings
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.zalvitix.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account.router.AccountRouter
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountView2
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.user.User

class AccountPresenterImpl2(
        interactor: AccountInteractor,
        private val accountMapper: AccountMapper,
        private val router: AccountRouter
) : BasePresenter<AccountView2, AccountInteractor>(interactor), AccountPresenter, AccountInteractorOutput {

    /**
     * Null until receiveAccountData runs; each later result replaces it.
     */
    private var accountData: AccountData? = null

    override fun requestProfile() {
        interactor.requestProfile()
        // While the request is pending, the list is built from an AccountData over an empty
        // UserData, so rows the mapper adds unconditionally, such as the profile, personal header,
        // history and exit rows, show under the progress bar.
        view?.showAccountData(accountMapper.map(AccountData(UserData()), User.getInstance()))
        view?.showProgressBar()
    }

    override fun changeProfileClicked() {
        router.openChangeProfile()
    }

    // AccountInteractorOutput

    override fun receiveAccountData(data: AccountData) {
        // Stored before rendering so the click handlers use the same data now on screen.
        this.accountData = data
        view?.showAccountData(accountMapper.map(data, User.getInstance()))
        view?.hideProgressBar()
    }

    // AccountPresenter
    override fun membershipClicked2() {
        // Unlike services and deposits, memberships open without checking
        // IS_MEMBERSHIP_DETAIL_AVAILABLE.
        accountData?.let { router.openMembership2(it.memberships) }
    }

    override fun purchasedServicesClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {
            accountData?.let { router.openPurchasedServices(it.services) }
        }
    }

    override fun depositClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {
            // The full deposit list is passed; the false flag marks the ordinary-deposit view,
            // while bonusDepositClicked passes true.
            accountData?.let { router.openDepositDetails2(it.deposits, false) }
        }
    }

    override fun historyClicked() {
        // A global setting picks which of three history screens opens.
        when (HistorySettings.SCREEN_TYPE) {
            HistoryScreenType.ALL -> router.openAllHistory()
            HistoryScreenType.TRAININGS -> router.openTrainingsHistory()
            HistoryScreenType.VISITS -> router.openVisitsHistory()
        }
    }

    override fun exitClicked() {
        interactor.exit()
        router.openMoreFragment()
    }

    override fun commonDebtClicked() {
        router.openDebtsFragment()
    }

    override fun loyaltyClicked(item: BonusInfoItem) {
        router.openBonusInfo(item)
    }

    override fun myFamilyClicked() {
        router.openMyFamily()
    }

    override fun bonusDepositClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {
            accountData?.let { router.openDepositDetails2(it.deposits, true) }
        }
    }

    override fun personalManagerClicked(item: PersonalManager) {
        router.openPersonalManager(item)
    }
}
