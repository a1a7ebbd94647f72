/*
 * Turns the configured personal menu entries into the items shown in the bottom sheet, keeping
 * their configured order. An entry with a non-empty url becomes a web item; otherwise its numeric
 * type selects one of the collection item kinds, and types that match no branch are dropped. For a
 * signed-in user, some kinds appear only when the account data supports them, while for guests
 * every known kind is added without checks. A null name becomes an empty title.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.personal_items.mapper

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.domain.FullAccountData
import bramerex.ru.zalvitix.user.User

class PersonalBottomSheetMapper {

    fun map(data: FullAccountData): List<Any> {
        val mappedList = arrayListOf<Any>()
        // The output follows this list's order and has at most one item per entry.
        val personalItems = Settings.PERSONAL

        // Only this branch reads data; the guest branch ignores it.
        if (User.instance.isAuthenticated()) {
            personalItems.forEach {
                // A url takes priority over the type code, so an entry with both becomes a web
                // item.
                if (it.url.isNotEmpty()) {
                    mappedList.add(MoreItemsCollectionList.WebItem(it.name ?: "", it.image, it.url))
                } else {
                    // Menu item type codes
                    when (it.type) {
                        34 -> {
                            // An account with an empty membership list gets no Cards item.
                            if (data.memberships.isNotEmpty()) {
                                mappedList.add(MoreItemsCollectionList.Cards(it.name ?: ""))
                            }
                        }
                        204 -> {
                            mappedList.add(MoreItemsCollectionList.History(it.name ?: ""))
                        }
                        203 -> {
                            // Shown only when there is at least one non-bonus deposit
                            if (data.deposits.any { deposit -> !deposit.bonus }) {
                                mappedList.add(MoreItemsCollectionList.PersonalAccount(it.name ?: ""))
                            }
                        }
                        21 -> {
                            mappedList.add(MoreItemsCollectionList.Trainings(it.name ?: ""))
                        }
                        200 -> {
                            mappedList.add(MoreItemsCollectionList.Debts(it.name ?: ""))
                        }
                        202 -> {
                            // Depends on a global profile flag rather than on the account data.
                            if (ProfileSettings.IS_MY_FAMILY_AVAILABLE) {
                                mappedList.add(MoreItemsCollectionList.MyFamily(it.name ?: ""))
                            }
                        }
                        201 -> {
                            // For example, an account with no services produces no MyServices item
                            // even if the entry is configured.
                            if (data.services.isNotEmpty()) {
                                mappedList.add(MoreItemsCollectionList.MyServices(it.name ?: ""))
                            }
                        }
                    }
                }
            }
        } else {
            // Guest path: the same mapping without the membership, deposit, family-flag or
            // services checks.
            personalItems.forEach {
                if (it.url.isNotEmpty()) {
                    mappedList.add(MoreItemsCollectionList.WebItem(it.name ?: "", it.image, it.url))
                } else {
                    when (it.type) {
                        34 -> {
                            mappedList.add(MoreItemsCollectionList.Cards(it.name ?: ""))
                        }
                        204 -> {
                            mappedList.add(MoreItemsCollectionList.History(it.name ?: ""))
                        }
                        203 -> {
                            mappedList.add(MoreItemsCollectionList.PersonalAccount(it.name ?: ""))
                        }
                        21 -> {
                            mappedList.add(MoreItemsCollectionList.Trainings(it.name ?: ""))
                        }
                        200 -> {
                            mappedList.add(MoreItemsCollectionList.Debts(it.name ?: ""))
                        }
                        202 -> {
                            mappedList.add(MoreItemsCollectionList.MyFamily(it.name ?: ""))
                        }
                        201 -> {
                            mappedList.add(MoreItemsCollectionList.MyServices(it.name ?: ""))
                        }
                    }
                }
            }
        }

        // Empty when no entries are configured or none of them match a branch.
        return mappedList
    }
}
