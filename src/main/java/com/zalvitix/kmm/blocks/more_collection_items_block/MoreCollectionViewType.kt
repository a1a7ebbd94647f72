/*
 * The two view types a block can take: services or personal.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block

enum class MoreCollectionViewType {
    SERVICES,
    PERSONAL
}
