/*
 * Holds one mapped notification; every field is mutable and only date is nullable.
 */
package com.zalvitix.kmm.blocks.more_upper_header.data.entity

data class Notification(
    var id: Int,
    var title: String,
    var description: String,
    var date: String?,
    var isRead: Boolean,
)
