/*
 * Describes the entries of a "more" menu as fixed subclasses of one open class. Each subclass
 * takes only a display name from the caller and supplies its own drawable and integer type code to
 * the base constructor. WebItem is the exception: it takes a name, an image and a url, and passes
 * a url with a null type. Code that reads these entries can tell them apart by type or by url, as
 * well as by subclass.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection

import bramerex.ru.zalvitix.R

/**
 * Among the subclasses here, type is null only for WebItem, and every other subclass passes a
 * distinct code; url is set only by WebItem.
 */
open class MoreItemsCollectionList(val name: String, val image: Int, val type: Int? = null, val url: String? = null) {
    class MainShop(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_main_shop,
            16
    )
    class Team(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_team,
            20
    )
    class Materials(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_materials,
            19
    )

    class Notifications(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_notifications,
            7
    )

    class Promotions(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_promotions,
            5
    )

    class News(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_news,
            10
    )

    class Schedule(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_schedule,
            3
    )

    class Chats(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_chats,
            15
    )

    class Record(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_record,
            30
    )

    class Contacts(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_contacts,
            4
    )

    class Rent(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_rent,
            31
    )

    /**
     * The base gets the news drawable and url, with type left null.
     */
    class WebItem(name: String, image: Int, url: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_news,
            null,
            url
    )

    /**
     * Codes 200 to 204 are used by Debts, MyServices, MyFamily, PersonalAccount and History; the
     * rest stay at 34 or below.
     */
    class Debts(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_debts,
            200
    )

    class Trainings(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_trainings,
            21
    )

    class MyServices(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_my_services,
            201
    )

    class MyFamily(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_my_family,
            202
    )

    class History(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_history,
            204
    )

    class Cards(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_cards,
            34
    )

    class PersonalAccount(name: String) : MoreItemsCollectionList(
            name,
            R.drawable.more_ic_personal_accout,
            203
    )

}
