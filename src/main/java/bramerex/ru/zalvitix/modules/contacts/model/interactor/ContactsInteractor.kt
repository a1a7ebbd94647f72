package bramerex.ru.zalvitix.modules.contacts.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface ContactsInteractor {
    /** Clubs from the DB (the selected one marked), passed to the output. */
    fun requestClubs()

    /** Asks the server to change the club, then tells the output whether the club may be changed. */
    fun requestToChangeClub(club: ClubData)

    /** Makes the club with this id the selected one locally. */
    fun changeClub(clubId: Int)

    /** Changes the club on the server: true when the server accepted it. */
    fun changeClubBackend(club: ClubData): Observable<Boolean>

    fun setOutput(output: ContactsInteractorOutput)
}
