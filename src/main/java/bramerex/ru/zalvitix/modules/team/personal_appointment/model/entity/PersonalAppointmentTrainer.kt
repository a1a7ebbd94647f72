/*
 * Holds a trainer's name, id, position, phone and photo as read-only strings.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity

class PersonalAppointmentTrainer(val name: String, val trainerId: String, val position: String,
                                 val phone: String, val photo: String)
