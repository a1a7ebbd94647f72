/*
 * A suspending call that returns a Flow of busy-time lists, which callers then collect.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.data.repo

import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime
import kotlinx.coroutines.flow.Flow

interface BusyTimesPickerRepo {
    suspend fun getBusyTimes(): Flow<List<BusyTime>>
}
