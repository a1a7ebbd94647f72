/*
 * Open list item pairing a title with a value, with the hide flag fixed to false.
 */
package com.zalvitix.kmm.design_system.items

import com.zalvitix.kmm.base.BaseItem

open class TitleButtonItem(
    val title: String,
    val value: String,
) : BaseItem(hideBlockIfNextIsEmpty = false)
