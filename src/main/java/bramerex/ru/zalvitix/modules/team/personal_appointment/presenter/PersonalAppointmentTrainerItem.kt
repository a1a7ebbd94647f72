package bramerex.ru.zalvitix.modules.team.personal_appointment.presenter

/** A trainer free for the chosen service, date and time. */
class PersonalAppointmentTrainerItem(
    val name: String,
    val trainerId: String,
    val position: String,
    val phone: String,
    val imageUrl: String
)
