/*
 * Groups schedule screen settings from JSON, with the lesson description and the colors nested as
 * their own types.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Only colors is declared non-null.
 */
data class Schedule(
        @SerializedName("lesson_description")
        val lesson_description: LessonDescription?,
        @SerializedName("colors")
        val colors: ScheduleColors,
        @SerializedName("weeks_picker_button_type")
        val weeksPickerButtonType: String?,
        @SerializedName("weeks_picker_button_text")
        val weeksPickerButtonText: String?
)
