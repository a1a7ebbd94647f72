/*
 * Fetches the room types for the currently selected club from the network and passes the outcome
 * to the interactor output. The request runs on a new thread, and results arrive on the Android
 * main thread, so the output callbacks can update the UI. On failure, the output is told first,
 * then the error goes to ErrorHandler.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.entity.GetOnlineRentaServiceRequestBody
import bramerex.ru.zalvitix.network.ServiceFactory

class OnlineRentaServiceInteractorImpl(db: DB) :
    BaseInteractor<OnlineRentaServiceInteractorOutput>(db),
    OnlineRentaServiceInteractor {

    override fun requestAllRooms() {

        // The club id is read when the call is made, so each request uses whichever club is
        // selected at that moment.
        val clubId = db.selectedClub.club.id
        ServiceFactory
            .getOnlineRentaService()
            .getRoomsTypes(GetOnlineRentaServiceRequestBody(clubId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                interactorOutput.error()
                ErrorHandler().handle(it)
            },
                onNext = {
                    interactorOutput.roomsReceived(it.rooms)

                })
    }
}
