/*
 * Start and end times as non-null, mutable strings; no time format is enforced.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.data.entity

data class BusyTime(
    var startTime: String,
    var endTime: String
)
