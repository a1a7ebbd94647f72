/*
 * Callbacks the contacts interactor reports to: the club list, a permitted club change, or a
 * failed change request.
 */
package bramerex.ru.zalvitix.modules.contacts.model.interactor

import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface ContactsInteractorOutput {
    fun receivedClubsData(clubs: List<ClubData>)
    fun canChangeClub(club: ClubData)
    fun requestChangeClubError()
}
