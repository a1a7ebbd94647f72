package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.domain

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Debt
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

/** The signed-in client's account, as the personal tiles are chosen from it. */
data class FullAccountData(
    val debts: List<Debt>,
    val deposits: List<Deposit>,
    val memberships: List<Membership>,
    val services: List<Service>,
    val personalManager: PersonalManager
)
