package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

interface MoreServicesCollectionBlockUiMapper {
    /** The tiles of the services block, from the app settings. */
    fun map(): List<Any>
}
