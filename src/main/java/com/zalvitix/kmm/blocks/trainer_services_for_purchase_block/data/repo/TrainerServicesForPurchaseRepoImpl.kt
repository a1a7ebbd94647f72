/*
 * Fetches what a trainer offers for purchase with a GET to team/get_trainer_services_for_purchase/
 * that carries trainer_id, and maps each decoded response through ServiceMapper into Service
 * objects.
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.data.repo

import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.data.dto.TrainerServicesForPurchaseResponse
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.data.service.ServiceMapper
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TrainerServicesForPurchaseRepoImpl(
    private val networkManager: NetworkManager,
    private val serviceMapper: ServiceMapper
) : TrainerServicesForPurchaseRepo {

    override suspend fun getServices(trainerId: String): Flow<List<Service>> {
        // A response whose services list is null maps to an empty list instead of failing.
        return networkManager.sendRequest<TrainerServicesForPurchaseResponse>(
            endpoint = "team/get_trainer_services_for_purchase/",
            type = HttpMethod.Get,
            urlParameters = mapOf("trainer_id" to trainerId)
        ).map { serviceMapper.mapList(it.services.orEmpty()) }
    }
}
