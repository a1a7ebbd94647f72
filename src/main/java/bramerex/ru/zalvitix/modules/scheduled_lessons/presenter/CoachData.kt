package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

/** The trainer of a booked lesson. */
class CoachData(
    val name: String,
    val lastName: String,
    val image: String,
    val crmId: String,
    val position: String,
    val phone: String
)
