/*
 * Builds the club cards screen's display list from memberships; each card keeps the raw price
 * alongside a display string produced by the injected BalanceFormatter.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper

import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.util.BalanceFormatter

/**
 * Maps memberships to list items, each followed by a spacer.
 */
class ClubCardsMapperImpl(
    private val balanceFormatter: BalanceFormatter
) : ClubCardsMapper {

    /**
     * The result always holds twice as many entries as the input, so an empty list maps to an
     * empty list.
     */
    override fun map(listMembership: List<Membership>): List<Any> {
        val list = mutableListOf<Any>()
        listMembership.forEach { item ->
            list.add(
                ClubCardItem(
                    id = item.id,
                    name = item.name,
                    price = item.price,
                    priceFormatted = balanceFormatter.formatBalance(item.price.toString()),
                    duration = "${item.daysCount} дней",
                    oldPrice = "  ₽ ${item.oldPrice} ",
                    description = item.description,
                    isNeedVerification = item.needVerification
                )
            )
            // Added after every card, including the last, so the list always ends with an 8-unit
            // spacer.
            list.add(EmptySpaceItem(8))
        }
        return list
    }
}
