/*
 * Turns Membership entities into the catalogue list's rows, typed as Any.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper

import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership

interface ClubCardsMapper {
    fun map(listMembership: List<Membership>): List<Any>
}
