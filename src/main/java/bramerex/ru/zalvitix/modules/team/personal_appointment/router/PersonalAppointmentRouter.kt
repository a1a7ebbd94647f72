/*
 * Declares the two screens the personal appointment screen can open.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.router

interface PersonalAppointmentRouter {

    fun showCoachServices(sellerId: String)

    fun openChat(roomId: Int, title: String)

}
