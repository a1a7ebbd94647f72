/*
 * Styled text block item. Only textColor and text are required; the other fields default to
 * centered, zero offsets, REGULAR and size 12.
 */
package com.zalvitix.kmm.blocks.common_blocks

import com.zalvitix.kmm.base.BaseItem

class StyledTextBlockItem(
    val alignment: Alignment = Alignment.CENTER,
    val leftOffset: Float = 0f,
    val rightOffset: Float = 0f,
    val font: FontStyle = FontStyle.REGULAR,
    val fontSize: Int = 12,
    val textColor: String,
    val text: String
) : BaseItem()
