/*
 * Block item for a button, holding its title and a style that defaults to TERTIARY.
 */
package com.zalvitix.kmm.blocks.common_blocks

import com.zalvitix.kmm.base.BaseItem

class ButtonBlockItem(
    val style: ButtonStyle = ButtonStyle.TERTIARY,
    val title: String
): BaseItem()
