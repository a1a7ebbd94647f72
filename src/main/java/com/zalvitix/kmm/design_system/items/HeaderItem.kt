/*
 * Header list item with an optional subtitle; hasSubtitle checks only for null, so an empty
 * subtitle still counts.
 */
package com.zalvitix.kmm.design_system.items

import com.zalvitix.kmm.base.BaseItem

class HeaderItem(
    val title: String,
    val subtitle: String? = null,
    hideBlockIfNextIsEmpty: Boolean = false,
) : BaseItem(hideBlockIfNextIsEmpty) {

    fun hasSubtitle() = (subtitle != null)
}
