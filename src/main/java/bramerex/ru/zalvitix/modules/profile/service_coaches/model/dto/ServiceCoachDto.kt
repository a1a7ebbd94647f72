/*
 * Gson response for a service's coaches: the "coaches" array, parsed as CoachDto.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto

data class ServiceCoachDto(
    @SerializedName("coaches")
    val coaches: List<CoachDto>
)
