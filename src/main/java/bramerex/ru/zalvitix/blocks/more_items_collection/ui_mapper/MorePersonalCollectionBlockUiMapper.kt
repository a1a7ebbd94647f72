/*
 * Declares the contract that turns account data into the personal section's list of menu entries.
 * It also converts account records such as deposits, services and memberships into the app's own
 * entity types. Each converting method takes a list and returns a list of the target type.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.account_data.account_response.KmmService
import com.zalvitix.kmm.data.membership.MembershipDetails
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership

interface MorePersonalCollectionBlockUiMapper {

    fun map(data: KmmFullAccountData): List<Any>
    fun mapDeposits(deposits: List<KmmDeposit>): List<Deposit>
    fun mapServices(services: List<KmmService>): List<Service>
    fun mapMemberships(list: List<KmmMembership>): List<Membership>
    fun mapMembershipsDetails(list: List<MembershipDetails>): List<Membership>
}
