package com.zalvitix.kmm.data.service

/** A service offered or bought: [count] is how many visits are left (0: none). */
data class Service(
    val name: String,
    val serviceId: String,
    val price: Float,
    val count: Int
)
