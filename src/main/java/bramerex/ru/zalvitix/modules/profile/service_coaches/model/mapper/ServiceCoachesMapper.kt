/*
 * Maps coach DTOs to UI items; the result may be null.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.mapper

import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto

interface ServiceCoachesMapper {
    fun map(coaches: List<CoachDto>): List<Any>?
}
