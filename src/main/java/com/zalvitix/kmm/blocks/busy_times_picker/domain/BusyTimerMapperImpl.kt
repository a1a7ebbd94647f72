package com.zalvitix.kmm.blocks.busy_times_picker.domain

import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime

/**
 * Times are "HH:mm" on a grid of [busyTimeStep] minutes. A busy time starts at the grid time it falls in, so that a
 * slot whose training would overlap it is not offered; a chosen time becomes that time on the storage's day.
 */
class BusyTimerMapperImpl(
    private val screenStorage: ApplyForPersonalLessonScreenStorage,
    private val busyTimeStep: Int
) : BusyTimerMapper {

    override fun map(busyTimes: List<BusyTime>): List<BusyTime> = busyTimes.map {
        val start = minutes(it.startTime) ?: return@map it
        val gridStart = start - start % busyTimeStep
        it.copy(startTime = "%02d:%02d".format(gridStart / 60, gridStart % 60))
    }

    override fun mapSelectedTime(timeText: String): LocalDateTime? {
        val date = screenStorage.date ?: return null
        val minutes = minutes(timeText) ?: return null
        return date.toJavaLocalDateTime().toLocalDate().atStartOfDay().plusMinutes(minutes.toLong())
            .toKotlinLocalDateTime()
    }

    private fun minutes(time: String): Int? {
        val parts = time.split(":")
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
        return hours * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: return null)
    }
}
