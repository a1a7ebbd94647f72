/*
 * The busy-times picker's view adds one call that receives the aligned busy times.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.presentation

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime

interface BusyTimesPickerView : BaseFKView {
    fun setBusyTimes(busyTimes: List<BusyTime>)
}
