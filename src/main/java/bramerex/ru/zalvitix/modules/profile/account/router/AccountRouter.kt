/*
 * Declares the navigation actions the account screen can request, each opening another screen from
 * an id, a list or an item. Callers depend on this interface, and AccountRouterImpl does the
 * fragment work.
 */
package bramerex.ru.zalvitix.modules.profile.account.router

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem

interface AccountRouter {
    fun openChangeProfile()

    fun openMembership(id: String)

    fun openMembership2(memberships: List<Membership>)

    fun openAllHistory()

    fun openDepositDetails(id: String, name: String, balance: String, bonus: Boolean)

    /**
     * isBonusDeposit defaults to false here, and implementations inherit this default because
     * Kotlin forbids them to restate it.
     */
    fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean = false)

    fun openPurchasedServices(services: List<Service>)

    fun openVisitsHistory()

    fun openMoreFragment()

    fun openTrainingsHistory()

    fun openDebtsFragment()

    fun openBonusInfo(item: BonusInfoItem)

    fun openMyFamily()

    fun openPersonalManager(item: PersonalManager)
}
