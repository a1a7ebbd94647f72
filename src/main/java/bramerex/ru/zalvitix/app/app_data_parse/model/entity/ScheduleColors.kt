/*
 * Holds the schedule's highlight colors from JSON as raw strings, each of which may be null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Readers must turn these strings into colors themselves.
 */
data class ScheduleColors(
        @SerializedName("schedule_today_text_color")
        val todayTextColor: String?,
        @SerializedName("schedule_selected_item_text_color")
        val selectedItemTextColor: String?,
        @SerializedName("schedule_selected_item_background_color")
        val selectedItemBackgroundColor: String?
)
