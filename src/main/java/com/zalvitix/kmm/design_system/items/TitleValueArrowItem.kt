/*
 * Title and value list item whose arrow stays hidden unless showArrow is passed as true.
 */
package com.zalvitix.kmm.design_system.items

import com.zalvitix.kmm.base.BaseItem

open class TitleValueArrowItem(
    val title: String,
    val value: String,
    val showArrow: Boolean = false
) : BaseItem(hideBlockIfNextIsEmpty = false)
