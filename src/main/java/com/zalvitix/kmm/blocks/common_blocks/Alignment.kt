/*
 * Horizontal alignment choices that StyledTextBlockItem uses to place its text.
 */
package com.zalvitix.kmm.blocks.common_blocks

enum class Alignment {
    LEFT,
    RIGHT,
    CENTER
}
