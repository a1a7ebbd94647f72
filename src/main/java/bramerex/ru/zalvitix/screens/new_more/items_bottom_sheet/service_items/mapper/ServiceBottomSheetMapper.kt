/*
 * Builds the item list for a services bottom sheet from the global Settings.SERVICES list, keeping
 * that list's order. Entries with a non-empty url become web items. The rest are matched by
 * numeric type to a fixed item kind, and types not listed are dropped. For users who are not
 * authenticated, Materials and Chats items are then removed.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.service_items.mapper

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.user.User

class ServiceBottomSheetMapper() {
    fun map(): List<Any> {
        val list : MutableList<Any> = mutableListOf()
        Settings.SERVICES.forEach {
            // A non-empty url takes priority over type, so such an entry becomes a WebItem
            // whatever its type.
            if(it.url.isEmpty()) {
                when (it.type) {
                    // Types 2 and 20 both yield a Team item, and a null name becomes an empty
                    // title in every branch.
                    2 -> list.add(MoreItemsCollectionList.Team(it.name ?: ""))
                    3 -> list.add(MoreItemsCollectionList.Schedule(it.name ?: ""))
                    4 -> list.add(MoreItemsCollectionList.Contacts(it.name ?: ""))
                    5 -> list.add(MoreItemsCollectionList.Promotions(it.name ?: ""))
                    7 -> list.add(MoreItemsCollectionList.Notifications(it.name ?: ""))
                    10 -> list.add(MoreItemsCollectionList.News(it.name ?: ""))
                    15 -> list.add(MoreItemsCollectionList.Chats(it.name ?: ""))
                    16 -> list.add(MoreItemsCollectionList.MainShop(it.name ?: ""))
                    19 -> list.add(MoreItemsCollectionList.Materials(it.name ?: ""))
                    20 -> list.add(MoreItemsCollectionList.Team(it.name ?: ""))
                    30 -> list.add(MoreItemsCollectionList.Record(it.name ?: ""))
                    31 -> list.add(MoreItemsCollectionList.Rent(it.name ?: ""))
                }
            } else {
                list.add(MoreItemsCollectionList.WebItem(
                    name = it.name ?: "",
                    image = it.image,
                    url = it.url
                    ))
            }
        }
        // Filtering runs after mapping. An unauthenticated user whose services include types 15
        // and 19 still gets every other item, in its original order.
        if (!User.instance.isAuthenticated) {
            val tempList = mutableListOf<Any>()
            tempList.addAll(list)
            list.clear()
            list.addAll(tempList
                .filter { it !is MoreItemsCollectionList.Materials }
                .filter { it !is MoreItemsCollectionList.Chats })
        }


        return list
    }
}
