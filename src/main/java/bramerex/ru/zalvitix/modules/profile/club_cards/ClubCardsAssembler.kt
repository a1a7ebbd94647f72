/*
 * Wires the club-card catalogue screen: an interactor over the API service with a DTO mapper, a
 * router bound to the fragment, and a UI mapper with a balance formatter. All of them go into the
 * presenter, which the fragment then keeps.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards

import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.ClubCardsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.mapper.MembershipDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper.ClubCardsMapperImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.router.ClubCardsRouterImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsFragment
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.BalanceFormatter

class ClubCardsAssembler {

    fun assemble(view: ClubCardsFragment) {
        val interactor = ClubCardsInteractorImpl(ServiceFactory.getClubCardsApiService(), MembershipDtoMapperImpl())
        val router = ClubCardsRouterImpl(view)
        val mapper = ClubCardsMapperImpl(BalanceFormatter())
        val presenter = ClubCardsPresenterImpl(interactor, router, mapper, view)
        // The fragment gets the presenter last, once every collaborator exists, so assemble has to
        // run before the fragment uses its presenter.
        view.setPresenter(presenter)
    }
}
