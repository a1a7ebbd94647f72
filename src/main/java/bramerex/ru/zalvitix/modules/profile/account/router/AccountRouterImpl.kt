/*
 * Carries out account-screen navigation by building the target fragment and handing it to the
 * navigator of the hosting view. Most methods pass their arguments to a newInstance factory, or
 * construct a fragment with no arguments, and then call changeFragment. Two methods instead call
 * dedicated navigator methods. The router holds only the host view, so it keeps no state of its
 * own and its methods can be called in any order.
 */
package bramerex.ru.zalvitix.modules.profile.account.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.history.trainings.view.HistoryOfTrainingsFragment
import bramerex.ru.zalvitix.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment
import bramerex.ru.zalvitix.modules.history.visits.view.HistoryOfVisitsFragment
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.modules.profile.loyalty.view.LoyaltyFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerFragment

/**
 * fragment is the hosting BaseView, not a screen to show. Each method reads its fragmentNavigator
 * at call time, so whichever navigator the host has then is the one used.
 */
class AccountRouterImpl(val fragment: BaseView) : AccountRouter {
    override fun openChangeProfile() {
        // Passes an empty string to navigateToChangeProfile rather than any profile value.
        fragment.fragmentNavigator.navigateToChangeProfile("")
    }

    override fun openMembership(id: String) {
        // The local val shadows the constructor property, so this.fragment is needed on the next
        // line to reach the host's navigator.
        val fragment = MembershipDetailsFragment.newInstance(id)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openPurchasedServices(services: List<Service>) {
        val fragment = PurchasedServicesFragment.newInstance(services)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openMembership2(memberships: List<Membership>) {
        val fragment = MembershipDetailsFragment2.newInstance(memberships)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openAllHistory() {
        val fragment = HistoryOfLessonsAndVisitsFragment()
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openTrainingsHistory() {
        val fragment = HistoryOfTrainingsFragment()
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openVisitsHistory() {
        val fragment = HistoryOfVisitsFragment()
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openDepositDetails(id: String, name: String, balance: String, bonus: Boolean) {
        val fragment = DepositFragment.newInstance(id, name, balance, bonus)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    /**
     * No default is written here. Callers using either type still get false from the interface's
     * declaration, because overrides inherit defaults.
     */
    override fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean) {
        val fragment = DepositFragment2.newInstance(deposits, isBonusDeposit)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openMoreFragment() {
        // Uses a navigator method of its own instead of changeFragment, so no fragment instance is
        // built here.
        this.fragment.fragmentNavigator.navigateToMore()
    }

    override fun openDebtsFragment() {
        val fragment = DebtsFragment()
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openBonusInfo(item: BonusInfoItem) {
        val fragment = LoyaltyFragment.newInstance(item)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openMyFamily() {
        val fragment = MyFamilyFragment()
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openPersonalManager(item: PersonalManager) {
        val fragment = PersonalManagerFragment.newInstance(item)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }
}
