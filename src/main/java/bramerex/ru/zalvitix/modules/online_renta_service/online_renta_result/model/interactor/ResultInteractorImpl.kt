/*
 * Fetches the rooms available for a duration and date, and books a room, sending each request with
 * the id of the club currently selected in the database. Each call subscribes on a new thread and
 * delivers to the interactor output on the Android main thread. On failure the output's error()
 * runs first, and then the throwable goes to ErrorHandler.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.entity.GetResultRequestBody
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.entity.PostBookRoomBody
import bramerex.ru.zalvitix.network.ServiceFactory

class ResultInteractorImpl(db: DB) : BaseInteractor<ResultInteractorOutput>(db), ResultInteractor {
    /**
     * The club id is read from db when the call is made, so a club must already be selected. Only
     * the rooms field of each emitted response reaches roomsReceived.
     */
    override fun requestAvailableRooms(duration: Int, date: String) {
        ServiceFactory.getResultRooms().getAvailableRooms(GetResultRequestBody(
                db.getSelectedClub().club.id,
                duration,
                date)
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = {
                            interactorOutput.roomsReceived(it.rooms)
                        },
                        onError = { throwable ->
                            interactorOutput.error()
                            ErrorHandler().handle(throwable)
                        }
                )
    }

    /**
     * The response's result string goes unchanged to bookRoom. ResultPresenterImpl treats
     * "success" as a completed booking.
     */
    override fun postBookRoom(duration: Int, roomId: String, dateTime: String) {
        ServiceFactory.getResultRooms().bookRoom(PostBookRoomBody(
                db.getSelectedClub().club.id,
                duration,
                roomId,
                dateTime)
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = {
                            interactorOutput.bookRoom(it.result)
                        },
                        onError = { throwable ->
                            interactorOutput.error()
                            ErrorHandler().handle(throwable)
                        }
                )
    }
}
