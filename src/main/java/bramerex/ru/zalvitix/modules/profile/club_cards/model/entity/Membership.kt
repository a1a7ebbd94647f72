/*
 * Immutable data holder for one membership offer, with equality, hashCode, copy and destructuring
 * generated from these twelve properties.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.entity

data class Membership(
    val category: String,
    val daysCount: Int,
    val description: String,
    val freezeDaysCount: Int,
    val fullDescriptionUrl: String,
    val id: String,
    val imageUrl: String,
    val isMembership: Boolean,
    val name: String,
    val needVerification: Boolean,
    val oldPrice: Int,
    val price: Float
)
