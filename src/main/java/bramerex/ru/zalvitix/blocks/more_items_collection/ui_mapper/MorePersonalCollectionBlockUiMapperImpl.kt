/*
 * Builds the personal menu entries from the configured Settings.PERSONAL items and converts
 * account data records into app entities. map walks the configured items in order. An item with a
 * URL becomes a web entry; otherwise its type code picks the entry, and for a signed-in user some
 * entries also depend on the data passed in. The list converters copy fields one to one and parse
 * dash-separated year-month-day strings into Date values through Calendar.
 * mapParcelableProfileData combines the converters into one FullAccountData and substitutes empty
 * inputs when data is null.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDebt
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.account_data.account_response.KmmPersonalManager
import com.zalvitix.kmm.data.account_data.account_response.KmmService
import com.zalvitix.kmm.data.membership.MembershipDetails
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Debt
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.domain.FullAccountData
import bramerex.ru.zalvitix.user.User

class MorePersonalCollectionBlockUiMapperImpl : MorePersonalCollectionBlockUiMapper {

    /**
     * Result order follows Settings.PERSONAL; type codes not listed in the when add nothing, and a
     * null name becomes an empty string.
     */
    override fun map(data: KmmFullAccountData): List<Any> {
        val result = mutableListOf<Any>()
        val items = Settings.PERSONAL
        if (User.getInstance().isAuthenticated) {
            items.forEach {
                // A non-empty URL takes precedence over the type code, so such an item becomes a
                // WebItem whatever its type.
                if (it.url.isNotEmpty()) {
                    result.add(MoreItemsCollectionList.WebItem(it.name ?: "", it.image, it.url))
                } else {
                    // For a signed-in user, codes 201, 202, 203 and 34 are added only when their
                    // condition holds; codes 21, 200 and 204 are added unconditionally.
                    when(it.type) {
                        21 -> result.add(MoreItemsCollectionList.Trainings(it.name ?: ""))
                        200 -> result.add(MoreItemsCollectionList.Debts(it.name ?: ""))
                        201-> {
                            if (data.services.isNotEmpty()) {
                                result.add(MoreItemsCollectionList.MyServices(it.name ?: ""))
                            }
                        }
                        202 -> {
                            // Availability comes from a global ProfileSettings flag, not from the
                            // data argument.
                            if (ProfileSettings.IS_MY_FAMILY_AVAILABLE) {
                                result.add(MoreItemsCollectionList.MyFamily(it.name ?: ""))
                            }
                        }
                        203 -> {
                            // Shown only when there is at least one non-bonus deposit
                            if (data.deposits.any { !it.bonus }) {
                                result.add(MoreItemsCollectionList.PersonalAccount(it.name ?: ""))
                            }
                        }
                        204 -> result.add(MoreItemsCollectionList.History(it.name ?: ""))
                        34 -> {
                            if (data.memberships.isNotEmpty()) {
                                result.add(MoreItemsCollectionList.Cards(it.name ?: ""))
                            }
                        }
                    }
                }
            }
        } else {
            // Without authentication the same codes map to the same entries but with no checks
            // against data, so every listed code produces an entry.
            items.forEach {
                if (it.url.isNotEmpty()) {
                    result.add(MoreItemsCollectionList.WebItem(it.name ?: "", it.image, it.url))
                } else {
                    when(it.type) {
                        21 -> result.add(MoreItemsCollectionList.Trainings(it.name ?: ""))
                        200 -> result.add(MoreItemsCollectionList.Debts(it.name ?: ""))
                        201-> result.add(MoreItemsCollectionList.MyServices(it.name ?: ""))
                        202 -> result.add(MoreItemsCollectionList.MyFamily(it.name ?: ""))
                        203 -> result.add(MoreItemsCollectionList.PersonalAccount(it.name ?: ""))
                        204 -> result.add(MoreItemsCollectionList.History(it.name ?: ""))
                        34 -> result.add(MoreItemsCollectionList.Cards(it.name ?: ""))
                    }
                }
            }
        }

        return result
    }

    /**
     * One-to-one field copy; the output keeps the input order and size.
     */
    override fun mapDeposits(deposits: List<KmmDeposit>): List<Deposit> {
        return deposits.map {
            Deposit(it.id, it.name, it.balance, it.bonus)
        }
    }

    /**
     * An empty endDate yields a null date. Otherwise the string is split on '-' and the three
     * parts set year, month and day. The month is reduced by one because Calendar months start at
     * zero, so a month part of 1 becomes 0. The time of day stays at the moment of the call, since
     * only the date fields are set. A non-integer part throws NumberFormatException, and fewer
     * than three parts throw IndexOutOfBoundsException.
     */
    override fun mapServices(services: List<KmmService>): List<Service> {
        val result = mutableListOf<Service>()
        services.forEach {
            val date = if (it.endDate.isNotEmpty()) {
                val date = it.endDate.split("-").map { it.toInt() }
                val calendarDate = Calendar.getInstance()
                calendarDate.set(date[0], date[1] - 1, date[2])
                calendarDate.time
            } else {
                null
            }
            result.add(Service(it.id, it.name, it.status, it.count, it.duration, date))
        }

        return result
    }

    /**
     * Parses endDate the same way as mapServices, keeping null for an empty string, and carries
     * isPerpetual through.
     */
    override fun mapMemberships(list: List<KmmMembership>): List<Membership> {
        val result = mutableListOf<Membership>()
        list.forEach {
            val date = if (it.endDate.isNotEmpty()) {
                val date = it.endDate.split("-").map { it.toInt() }
                val calendarDate = Calendar.getInstance()
                calendarDate.set(date[0], date[1] - 1, date[2])
                calendarDate.time
            } else {
                null
            }
            result.add(Membership(it.id, it.name, it.status, date, it.isPerpetual))
        }

        return result
    }

    /**
     * Same conversion as mapMemberships, but reading MembershipDetails records, so both sources
     * produce the same Membership type.
     */
    override fun mapMembershipsDetails(list: List<MembershipDetails>): List<Membership> {
        val result = mutableListOf<Membership>()
        list.forEach {
            val date = if (it.endDate.isNotEmpty()) {
                val date = it.endDate.split("-").map { it.toInt() }
                val calendarDate = Calendar.getInstance()
                calendarDate.set(date[0], date[1] - 1, date[2])
                calendarDate.time
            } else {
                null
            }
            result.add(Membership(it.id, it.name, it.status, date, it.isPerpetual))
        }

        return result
    }

    /**
     * Copies the manager fields one to one into PersonalManager in constructor order.
     */
    fun mapPersonalManager(manager: KmmPersonalManager): PersonalManager {
        return PersonalManager(manager.crm_id, manager.last_name, manager.name,
                manager.second_name, manager.image_url, manager.phone, manager.email)
    }

    /**
     * Parses date like mapServices, but an empty date string falls back to the current time
     * through the Elvis operator, so every Debt gets a non-null date.
     */
    fun mapDebts(debts: List<KmmDebt>): List<Debt> {
        val result = mutableListOf<Debt>()
        debts.forEach {
            val date = if (it.date.isNotEmpty()) {
                val date = it.date.split("-").map { it.toInt() }
                val calendarDate = Calendar.getInstance()
                calendarDate.set(date[0], date[1] - 1, date[2])
                calendarDate.time
            } else {
                null
            } ?: Date()
            result.add(Debt(it.documentId, it.cost, it.name, date))
        }

        return result
    }

    /**
     * A null data argument gives empty lists to each list converter and a default-constructed
     * KmmPersonalManager, so a FullAccountData is still built.
     */
    fun mapParcelableProfileData(data: KmmFullAccountData?): FullAccountData {
        return FullAccountData(
                mapDebts(data?.debts ?: listOf()),
                mapDeposits(data?.deposits ?: listOf()),
                mapMemberships(data?.memberships ?: listOf()),
                mapServices(data?.services ?: listOf()),
                mapPersonalManager(data?.personal_manager ?: KmmPersonalManager()))
    }
}
