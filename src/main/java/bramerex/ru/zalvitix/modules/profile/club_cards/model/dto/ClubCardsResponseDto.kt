/*
 * Describes the JSON body that holds the list of memberships, which Gson fills from the
 * "memberships" key.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.dto

import com.google.gson.annotations.SerializedName

data class ClubCardsResponseDto(
    @SerializedName("memberships") val memberships: List<MembershipDto>
)
