/*
 * Defines a suspending contract that returns a device's notifications as a flow of lists.
 */
package com.zalvitix.kmm.blocks.more_upper_header.data.repo

import com.zalvitix.kmm.blocks.more_upper_header.data.entity.Notification
import kotlinx.coroutines.flow.Flow

interface MoreUpperHeaderRepo{
    suspend fun getNotifications(deviceId: String):Flow<List<Notification>>
}
