/*
 * One visit as parsed by Gson; both fields are nullable, and the interactor fills in defaults.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class HistoryVisitDto(
    @SerializedName("date")
    val date : Date?,
    @SerializedName("name")
    val name : String?
)
