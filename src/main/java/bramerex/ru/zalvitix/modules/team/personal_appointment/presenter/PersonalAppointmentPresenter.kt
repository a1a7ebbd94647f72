/*
 * Contract for the personal appointment screen. Each picker has a click that opens it and a
 * selection that returns the value; trainer actions are keyed by trainer id.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.presenter

import java.util.Date

interface PersonalAppointmentPresenter {

    fun requestData()

    fun serviceClicked()
    fun serviceSelected(service: String)

    fun dateClicked()
    fun dateSelected(date: Date)

    fun timeClicked()
    fun timeSelected(time: Date)

    fun trainerClicked(item: PersonalAppointmentTrainerItem)
    fun chatClicked(trainerId: String)
    fun enrollClicked(trainerId: String)
    fun buyCoachServicesSelected(trainerId: String)
}
