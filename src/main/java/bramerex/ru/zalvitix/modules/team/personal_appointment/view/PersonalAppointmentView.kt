package bramerex.ru.zalvitix.modules.team.personal_appointment.view

import java.util.Date
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.TimeTitleValeItem
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem

interface PersonalAppointmentView : BaseView {

    /** The chosen service, date and time rows (their value is empty until chosen). */
    val servicesItem: ServicesTitleValueItem?
    val dateItem: DateTitleValueItem?
    val timeItem: TimeTitleValeItem?

    /** Shows the rows again after a value changed. */
    fun updateView()

    fun showServicesPicker(services: List<Service>)

    fun showDatePicker(date: Date?)

    fun showTimePicker()

    fun showAvailableTrainers(trainers: List<PersonalAppointmentTrainerItem>)

    // the presenter names the message argument
    override fun showDialog(title: String, message: CharSequence) {
        showDialog(title, message, "", "", null)
    }
}
