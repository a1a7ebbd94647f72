package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import java.util.Date

/** A lesson the client is booked to: "personal" (with a trainer) or "group". */
class ScheduledLessonData(
    val name: String,
    val date: Date,
    val startTime: String,
    val endTime: String,
    val appointmentId: String,
    val place: String,
    val isApproved: Boolean,
    val coach: CoachData,
    val type: String,
    val color: String,
    val description: String,
    val availability: Int
)
