/*
 * Holds one personal lesson's display data as read-only properties, with times, date, colour and
 * ids all kept as plain strings.
 */
package bramerex.ru.zalvitix.ui.components.items

/**
 * Only the arrow and background image flags have defaults, both false, so every other value must
 * be passed.
 */
class PersonalLessonItem(
val userName: String,
val userLastName: String,
val userImage: String,
val userCrmId: String,
val lessonName: String,
val description: String,
val startTime: String,
val appointmentId: String,
val endTime: String,
val date: String,
val color: String,
val place: String,
val phone: String,
val position: String,
val arrowVisible: Boolean = false,
val backgroundImageVisible: Boolean = false,
val buttonText: String,
val isApproved: Boolean,
val type: String,
)
