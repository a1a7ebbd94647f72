package com.zalvitix.kmm.data.client_lessons.entity

/** A lesson of a client as shown in their profile; [color] is the lesson's colour ("#RRGGBB") or empty. */
data class ClientLesson(
    val name: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val place: String,
    val color: String,
    val coachName: String
)
