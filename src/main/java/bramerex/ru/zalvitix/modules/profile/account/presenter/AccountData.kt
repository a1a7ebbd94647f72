/*
 * Holds the mapped client profile in mutable fields. Each field defaults to an empty list, zero or
 * null, so a partly filled object is still usable.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Debt
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Package
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

/** The client's profile as the account screens show it; [debt] is the sum of all [debts]. */
class AccountData(
    var userData: UserData = UserData(),
    var deposits: List<Deposit> = emptyList(),
    var memberships: List<Membership> = emptyList(),
    var packages: List<Package> = emptyList(),
    var services: List<Service> = emptyList(),
    var debts: List<Debt> = emptyList(),
    var debt: Float = 0f,
    var bonusInfo: BonusInfo? = null,
    var personalManager: PersonalManager? = null
) {
    /**
     * Read-only alias of debt. It returns whatever debt holds and never sums debts itself, so the
     * two match only if whoever fills the object sets both.
     */
    val commonDebt: Float
        get() = debt
}
