/*
 * Divider list item that is open, so subclasses such as LeftDividerItem can preset its margins.
 */
package com.zalvitix.kmm.design_system.items

import com.zalvitix.kmm.base.BaseItem

open class DividerItem(
    val startMargin: Int = 0,
    val endMargin: Int = 0,
    val height: Float = 0.5f,
) : BaseItem(hideBlockIfNextIsEmpty = false)
