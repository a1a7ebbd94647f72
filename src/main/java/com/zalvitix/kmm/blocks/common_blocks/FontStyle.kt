/*
 * Font styles a StyledTextBlockItem can pick, with REGULAR as its default.
 */
package com.zalvitix.kmm.blocks.common_blocks

enum class FontStyle {
    BLACK,
    BOLD,
    MEDIUM,
    REGULAR,
    LIGHT
}
