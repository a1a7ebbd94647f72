/*
 * Fetches a device's notifications through the network manager and converts them into domain
 * notifications. It sends a GET request to the notifications endpoint with the device id as a URL
 * parameter, then maps each emitted DTO list with the injected mapper.
 */
package com.zalvitix.kmm.blocks.more_upper_header.data.repo

import com.zalvitix.kmm.blocks.more_upper_header.data.entity.Notification
import com.zalvitix.kmm.blocks.more_upper_header.data.mapper.NotificationsMapper
import com.zalvitix.kmm.data.notification.NotificationDto
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MoreUpperHeaderRepoImpl(
    private val networkManager: NetworkManager,
    val mapper:NotificationsMapper
):MoreUpperHeaderRepo{

    override suspend fun getNotifications(deviceId: String): Flow<List<Notification>> {
        val url = "notifications/get_messages/"
        // The device id goes into the map unchanged under the key device_id, with no check for
        // empty values.
        val urlParameters: Map<String, String> = mapOf(
            "device_id" to deviceId
        )
        val method = HttpMethod.Get

        // The map step converts each DTO list the network flow emits, so each emission yields one
        // mapped list.
        return networkManager.sendRequest<List<NotificationDto>>(
            endpoint = url,
            type = method,
            urlParameters = urlParameters
        ).map {it->
            mapper.map(it)
        }
    }

}
