/*
 * Button styles for ButtonBlockItem; TERTIARY is the only one and the default.
 */
package com.zalvitix.kmm.blocks.common_blocks

enum class ButtonStyle {
    TERTIARY
}
