/*
 * Contacts-screen interactor that reads clubs from the local DB and switches the selected club in
 * two steps. First, requestToChangeClub asks the server through changeClubBackend and tells the
 * output whether the switch may go ahead. Then changeClub stores the choice in the DB, in
 * ClubSettings and in FkKmm, which hold it as global state. The server call runs on the io
 * scheduler, and its answer is handled on the main thread.
 */
package bramerex.ru.zalvitix.modules.contacts.model.interactor

import com.zalvitix.kmm.FkKmm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

class ContactsInteractorImpl(db: DB) : BaseInteractor<ContactsInteractorOutput>(db), ContactsInteractor {

    override fun requestClubs() {
        // Null when no club is selected; then no row is marked as selected.
        val selectedClubId = db.getSelectedClubOrNull()?.club?.id
        interactorOutput?.receivedClubsData(db.loadClubs().map {
            ClubData(
                id = it.id,
                name = it.name ?: "",
                address = it.address ?: "",
                phoneNumberFormatted = it.phoneNumberFormatted ?: "",
                vk = it.vkNewsDomain ?: "",
                instagram = it.instagramDomain ?: "",
                telegram = ClubSettings.clubs[it.id]?.telegram ?: "",
                web = it.website ?: "",
                workTime = it.workTime ?: "",
                displayText = it.displayText ?: "",
                latitude = it.latitude,
                longitude = it.longitude,
                contactsLineImage = it.contactsLineImage,
                isSelectedClub = it.id == selectedClubId,
                ofertaUrl = it.ofertaUrl ?: "",
                postHeader = it.postHeader ?: ""
            )
        })
    }

    override fun requestToChangeClub(club: ClubData) {
        // A non-2xx response and a failed call both end in requestChangeClubError; only a
        // successful response leads to canChangeClub.
        changeClubBackend(club)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { if (it) interactorOutput?.canChangeClub(club) else interactorOutput?.requestChangeClubError() },
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.requestChangeClubError()
                })
    }

    override fun changeClub(clubId: Int) {
        // The DB, ClubSettings and FkKmm are all set to the same id here, so they agree on the
        // selected club.
        db.persistSelectedClub(db.findClubObject(clubId))
        ClubSettings.selectedClubId = clubId
        FkKmm.selectedClubId = clubId
    }

    override fun changeClubBackend(club: ClubData): Observable<Boolean> =
        ServiceFactory.getContactsApiService().changeClub(club.id)
            .subscribeOn(Schedulers.io())
            .map { it.isSuccessful }
}
