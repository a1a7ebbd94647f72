/*
 * Non-null availability model. For availableSlots, the negative constants below mark special cases
 * rather than a real count.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity

import bramerex.ru.zalvitix.app.dagger.Settings

data class LessonAvailable(
    val access: Boolean,
    val price: Float,
    val availableSlots: Int,
    val errorCode: Int,
    val errorMessage: String,
    val errorMessageFull: String,
    val agreementText: String,
    val shouldHideAppointmentButton: Boolean
) {

    companion object {
        /**
         * A value of -2 means the slot count is unknown, and -1 means slots are unlimited.
         */
        const val AVAILABILITY_UNKNOWN = -2
        const val AVAILABILITY_UNLIMITED = -1
        /**
         * EMPTY is a fallback with no access and unknown slots, and it uses the common error
         * message as its full error text.
         */
        val EMPTY = LessonAvailable(
            false,
            0f,
            AVAILABILITY_UNKNOWN,
            0,
            "",
            Settings.COMMON_ERROR_MESSAGE,
            "",
            false
        )
    }


}
