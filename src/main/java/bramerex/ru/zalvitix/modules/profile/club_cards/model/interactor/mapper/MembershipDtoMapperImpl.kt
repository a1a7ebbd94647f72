/*
 * Turns membership DTOs into domain Membership objects, one per DTO and in the same order,
 * replacing each null field with an empty string, zero or false so the result holds no nulls.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.mapper

import bramerex.ru.zalvitix.modules.profile.club_cards.model.dto.MembershipDto
import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership

class MembershipDtoMapperImpl: MembershipDtoMapper {
    override fun map(dto: List<MembershipDto>): List<Membership> {
        val result = mutableListOf<Membership>()

        dto.forEach {
            // Arguments go to Membership by position, so their order must match its constructor.
            // An empty input gives an empty list.
            result.add(
                Membership(
                    it.category ?: "",
                    it.daysCount ?: 0,
                    it.description ?: "",
                    it.freezeDaysCount ?: 0,
                    it.fullDescriptionUrl ?: "",
                    it.id ?: "",
                    it.imageUrl ?: "",
                    it.isMembership ?: false,
                    it.name ?: "",
                    it.needVerification ?: false,
                    it.oldPrice ?: 0,
                    it.price ?: 0f
                )
            )
        }

        return result
    }
}
