package bramerex.ru.zalvitix.base.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/** A client's service as the backend sends it. */
class ServiceDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("count")
    val count: Double?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("end_date")
    val endDate: Date?
)
