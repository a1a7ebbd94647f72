/*
 * A lesson's coach, with every field a non-null string.
 */
package com.zalvitix.kmm.data.trainings

data class CoachData(
    val name: String,
    val lastName: String,
    val image: String,
    val crmId: String,
    val position: String,
    val phone: String
)
