package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item

import java.util.Date

/** A booked group lesson row of the scheduled lessons list. */
class GroupLessonItem(
    val lessonName: String,
    val startTime: String,
    val endTime: String,
    val place: String,
    val description: String,
    val dateFormatted: String,
    val date: Date,
    val userName: String,
    val userLastName: String,
    val userCrmId: String,
    val userImage: String,
    val position: String,
    val color: String,
    val availability: Int,
    val appointmentId: String
)
