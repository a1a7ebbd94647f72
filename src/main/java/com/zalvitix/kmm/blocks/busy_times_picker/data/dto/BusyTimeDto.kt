/*
 * A serializable pair of nullable times, read from the JSON keys start_time and end_time.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusyTimeDto(
    @SerialName("start_time")
    var startTime: String?,

    @SerialName("end_time")
    var endTime: String?
)
