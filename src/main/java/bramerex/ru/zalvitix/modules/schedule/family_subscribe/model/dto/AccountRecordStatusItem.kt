/*
 * Lesson record status; availableSlots, errorCode and access must always be passed, while the
 * other fields default to false or 0F.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto

data class AccountRecordStatusItem(
        val shouldHideAppointmentButton: Boolean = false,
        val availableSlots: Int?,
        val entry: Boolean = false,
        val errorCode: Int?,
        val access: Boolean,
        val price: Float = 0F
)
