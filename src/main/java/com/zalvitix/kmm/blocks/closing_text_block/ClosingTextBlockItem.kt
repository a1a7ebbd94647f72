/*
 * Data-free BaseItem subtype that marks a closing text block.
 */
package com.zalvitix.kmm.blocks.closing_text_block

import com.zalvitix.kmm.base.BaseItem

class ClosingTextBlockItem: BaseItem()
