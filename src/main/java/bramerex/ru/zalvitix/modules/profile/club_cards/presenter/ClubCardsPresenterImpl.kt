/*
 * Presenter for the club cards screen that sits between the interactor, mapper, view and router. A
 * request shows the progress bar, then subscribes to the interactor's stream. It maps each
 * emission into view items and hands card clicks to the router.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.ClubCardsInteractor
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper.ClubCardsMapper
import bramerex.ru.zalvitix.modules.profile.club_cards.router.ClubCardsRouter
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsView

class ClubCardsPresenterImpl(
    private val interactor: ClubCardsInteractor,
    private val router: ClubCardsRouter,
    private val mapper: ClubCardsMapper,
    private val view: ClubCardsView
) : ClubCardsPresenter {
    override fun requestClubCards() {
        // Shown before subscribing; the progress bar is hidden only in onNext or onError.
        view.showProgressBar()

        // Observed on the main thread so view calls run on the UI thread; each emission redraws
        // the cards with fresh mapper output.
        interactor
            .requestClubCards()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view.hideProgressBar()
                    view.showCards(mapper.map(it))
                },
                onError = {
                    view.hideProgressBar()
                    view.showCommonErrorMessage()
                }
            )
    }

    override fun clubCardClicked(any: Any) {
        // The argument must be a ClubCardItem, or the cast throws ClassCastException.
        router.openCardDescription(any as ClubCardItem)
    }
}
