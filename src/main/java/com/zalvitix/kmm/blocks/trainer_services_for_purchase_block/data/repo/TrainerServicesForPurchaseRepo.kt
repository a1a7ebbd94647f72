/*
 * A suspending contract that returns a Flow of Service lists for a trainer id.
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.data.repo

import com.zalvitix.kmm.data.service.Service
import kotlinx.coroutines.flow.Flow

interface TrainerServicesForPurchaseRepo {

    suspend fun getServices(trainerId: String): Flow<List<Service>>
}
