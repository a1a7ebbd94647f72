/*
 * A BaseItem subclass whose only state is the trainer id string.
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block

import com.zalvitix.kmm.base.BaseItem

class TrainerServicesForPurchaseItem(val trainerId: String) : BaseItem()
