/*
 * A list item holding an image string, a name and an integer type.
 */
package com.zalvitix.kmm.base.collection_item

import com.zalvitix.kmm.base.BaseItem

class CollectionItem(
    val image: String,
    val name: String,
    val type: Int
) : BaseItem()
