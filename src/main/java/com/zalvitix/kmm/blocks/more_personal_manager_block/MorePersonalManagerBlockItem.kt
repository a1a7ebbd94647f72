/*
 * A list item type for the personal-manager block that adds nothing to BaseItem.
 */
package com.zalvitix.kmm.blocks.more_personal_manager_block

import com.zalvitix.kmm.base.BaseItem

class MorePersonalManagerBlockItem : BaseItem()
