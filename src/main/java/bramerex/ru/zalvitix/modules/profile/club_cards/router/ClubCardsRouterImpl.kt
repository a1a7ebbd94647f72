/*
 * Opens the detail screen for a club card by rebuilding the selected item as a membership
 * ProductData and passing it to a new CurrentClubCardFragment through the view's fragment
 * navigator.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem

class ClubCardsRouterImpl(
    private val fragment: BaseView
) : ClubCardsRouter {

    override fun openCardDescription(item: ClubCardItem) {
        // Fields a card item lacks get empty values, and the recurrent, promotion and price-type
        // flags are fixed to false.
        val data = ProductData(
            id = item.id,
            name = item.name,
            description = item.description,
            needVerification = item.isNeedVerification,
            category = "",
            imageUrl = "",
            duration = item.duration,
            oldPrice = item.oldPrice,
            price = item.price,
            isMembership = true,
            isRecurrent = false,
            isPromotion = false,
            isWithPriceTypes = false,
            employees = emptyList()
        )
        fragment.fragmentNavigator.changeFragment(
            CurrentClubCardFragment.newInstance(data)
        )
    }
}
