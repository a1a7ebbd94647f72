/*
 * Fetches the services a client has bought from a trainer and maps the transfer objects to domain
 * services.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services.data.repo

import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.data.service.ServiceDto
import com.zalvitix.kmm.data.service.ServiceMapper
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClientPurchasedTrainerServicesRepoImpl(
    private val networkManager: NetworkManager,
    private val mapper: ServiceMapper
) : ClientPurchasedTrainerServicesRepo {

    override suspend fun getServices(trainerId: String, clientId: String): Flow<List<Service>> {
        // Both ids are passed as URL parameters of a GET request.
        return networkManager.sendRequest<List<ServiceDto>>(
            endpoint = "accounts/get_client_purchased_services/",
            type = HttpMethod.Get,
            urlParameters = mapOf(
                "trainer_id" to trainerId,
                "client_id" to clientId
            )
        ).map { mapper.mapList(it) }
    }
}
