package bramerex.ru.zalvitix.modules.selectclub.model.interactor

import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

/** Receives what [SelectClubInteractor] loads. */
interface SelectClubInteractorOutput {
    /** The clubs stored in the DB. */
    fun receiveClubs(clubs: List<ClubData>)
}
