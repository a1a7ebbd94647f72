/*
 * Declares a suspending lookup that returns a Flow of Service lists for one trainer and client
 * pair.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services.data.repo

import com.zalvitix.kmm.data.service.Service
import kotlinx.coroutines.flow.Flow

interface ClientPurchasedTrainerServicesRepo {

    suspend fun getServices(trainerId: String, clientId: String): Flow<List<Service>>

}
