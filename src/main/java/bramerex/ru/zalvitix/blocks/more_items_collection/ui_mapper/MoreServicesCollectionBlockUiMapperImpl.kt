/*
 * Builds the services menu entries from the configured Settings.SERVICES items. Each item becomes
 * a web entry when it has a URL, or otherwise an entry chosen by its type code. For a user who is
 * not signed in, the materials and chats entries are removed afterwards.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.user.User

class MoreServicesCollectionBlockUiMapperImpl : MoreServicesCollectionBlockUiMapper {

    override fun map(): List<Any> {
        val result = mutableListOf<Any>()
        val items = Settings.SERVICES
        items.forEach {
            if (it.url.isNotEmpty()) {
                result.add(MoreItemsCollectionList.WebItem(it.name ?: "", it.image, it.url))
            } else {
                // Codes 2 and 20 both produce a Team entry; unlisted codes add nothing, and a null
                // name becomes an empty string.
                when (it.type) {
                    2 -> result.add(MoreItemsCollectionList.Team(it.name ?: ""))
                    3 -> result.add(MoreItemsCollectionList.Schedule(it.name ?: ""))
                    4 -> result.add(MoreItemsCollectionList.Contacts(it.name ?: ""))
                    5 -> result.add(MoreItemsCollectionList.Promotions(it.name ?: ""))
                    7 -> result.add(MoreItemsCollectionList.Notifications(it.name ?: ""))
                    10 -> result.add(MoreItemsCollectionList.News(it.name ?: ""))
                    15 -> result.add(MoreItemsCollectionList.Chats(it.name ?: ""))
                    16 -> result.add(MoreItemsCollectionList.MainShop(it.name ?: ""))
                    19 -> result.add(MoreItemsCollectionList.Materials(it.name ?: ""))
                    20 -> result.add(MoreItemsCollectionList.Team(it.name ?: ""))
                    30 -> result.add(MoreItemsCollectionList.Record(it.name ?: ""))
                    31 -> result.add(MoreItemsCollectionList.Rent(it.name ?: ""))
                }
            }
        }

        if (!User.getInstance().isAuthenticated) {
            // The copy is taken before clear so the filters still see the mapped entries; the
            // filtered entries then refill result in their original order.
            val resultCopy = result.toMutableList()
            result.clear()
            resultCopy.filter {
                it !is MoreItemsCollectionList.Materials
            }
                .filter {
                    it !is MoreItemsCollectionList.Chats
                }.let {
                    result.addAll(it)
                }
        }

        return result
    }
}
