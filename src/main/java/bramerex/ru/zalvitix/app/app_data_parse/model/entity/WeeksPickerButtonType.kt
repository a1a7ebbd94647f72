package bramerex.ru.zalvitix.app.app_data_parse.model.entity

/** What the button beside the timetable's weeks picker does ("weeks_picker_button_type" in the app settings). */
enum class WeeksPickerButtonType(val value: String) {
    TODAY("today"),
    SELECT_CLUB("select_club");

    companion object {
        @JvmStatic
        fun getValue(value: String?): WeeksPickerButtonType? = values().find { it.value == value }
    }
}
