/*
 * Maps one busy interval from snake_case JSON keys via Gson, keeping both times as unparsed
 * strings.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.entity

import com.google.gson.annotations.SerializedName

data class BusyTime(
        @SerializedName("start_time")
        var startTime: String,

        @SerializedName("end_time")
        var endTime: String
)
