/*
 * Contract for aligning busy times and turning a picked time text into a date-time.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.domain

import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime
import kotlinx.datetime.LocalDateTime

interface BusyTimerMapper {
    fun map(busyTimes: List<BusyTime>): List<BusyTime>

    fun mapSelectedTime(timeText: String): LocalDateTime?
}
