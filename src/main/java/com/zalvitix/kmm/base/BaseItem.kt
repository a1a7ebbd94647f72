package com.zalvitix.kmm.base

/**
 * An item of a block-built screen: the screen makes one block for each item.
 * [hideBlockIfNextIsEmpty]: the block (a header, say) is hidden when the block after it shows nothing.
 */
open class BaseItem(val hideBlockIfNextIsEmpty: Boolean = false)
