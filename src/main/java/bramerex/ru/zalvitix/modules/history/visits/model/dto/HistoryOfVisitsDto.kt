/*
 * Gson wrapper that maps the visits_history JSON array onto a list of visit DTOs.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.dto

import com.google.gson.annotations.SerializedName

data class HistoryOfVisitsDto(
    @SerializedName("visits_history")
    val history : List<HistoryVisitDto> = emptyList()
)
