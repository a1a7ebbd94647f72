/*
 * Turns a list of BusyTimeDto into BusyTime entities, one per item, keeping their order and count.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.data.mapper

import com.zalvitix.kmm.blocks.busy_times_picker.data.dto.BusyTimeDto
import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime

class BusyTimesDtoMapper {
    fun map(from: List<BusyTimeDto>): List<BusyTime> {
        // A null start or end time becomes an empty string instead of failing.
        return from.map { dto ->
            BusyTime(
                startTime = dto.startTime ?: "",
                endTime = dto.endTime ?: ""
            )
        }
    }

}
