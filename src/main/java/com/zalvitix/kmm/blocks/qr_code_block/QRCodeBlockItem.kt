/*
 * Declares an item type with nothing of its own beyond BaseItem.
 */
package com.zalvitix.kmm.blocks.qr_code_block

import com.zalvitix.kmm.base.BaseItem

class QRCodeBlockItem : BaseItem()
