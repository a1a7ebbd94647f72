/*
 * Header list item with only a title, which can still be changed after creation.
 */
package com.zalvitix.kmm.design_system.items

import com.zalvitix.kmm.base.BaseItem

class HeaderItem2(
    var title: String,
    hideBlockIfNextIsEmpty: Boolean = false,
) : BaseItem(hideBlockIfNextIsEmpty)
