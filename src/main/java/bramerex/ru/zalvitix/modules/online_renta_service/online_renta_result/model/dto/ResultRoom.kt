/*
 * A free room with its time slots, plus on-screen state: whether it is selected and which time and
 * part of day were picked.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto

import com.google.gson.annotations.SerializedName

class ResultRoom(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("time")
    val time: List<TimeSlots> = emptyList()
) {
    var selected: Boolean = false
    /**
     * Stays empty until a time is picked; the book button skips rooms whose value is empty.
     */
    var timeClicked: String = ""
    var timeDay: String = ""

    val isSelected: Boolean
        get() = selected
}

class TimeSlots(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("is_busy")
    val isBusy: Boolean = false,
    @SerializedName("time")
    val time: String = ""
)
