package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem

/** The rows of the personal lesson form: service, date, time picker, then the chat and request buttons. */
class PersonalTrainingUIItemCreator {

    fun create(services: List<Service>): List<Any> {
        return listOf(
            ServicesTitleValueItem(SERVICE_TITLE, services.firstOrNull()?.name ?: ""),
            FullDividerItem(),
            DateTitleValueItem(DATE_TITLE, ""),
            FullDividerItem(),
            TimePickerItem(),
            ChatButtonItem(),
            SetAppointmentButtonItem()
        )
    }

    companion object {
        private const val SERVICE_TITLE = "Услуга"
        private const val DATE_TITLE = "Дата"
    }
}
