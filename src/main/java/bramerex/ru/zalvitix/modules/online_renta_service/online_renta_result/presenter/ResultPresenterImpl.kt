/*
 * Keeps the rooms delivered by the interactor and tracks the user's choice. A successful booking
 * is then turned into a status dialog. The expected order is: requestData loads rooms,
 * roomSelected records the chosen row and time, bookClicked stores duration and date and posts the
 * booking, and bookRoom reacts to the server's answer using all of that state.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractor
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorOutput
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.router.ResultRouter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view.ResultView

/**
 * Presenter cписок доступных комнат
 */
class ResultPresenterImpl(
        interactor: ResultInteractorImpl,
        private val flowStorage: OnlineRentaFlowStorageImpl?,
        private val router: ResultRouter
) : BasePresenter<ResultView, ResultInteractor>(interactor), ResultPresenter, ResultInteractorOutput {

    /**
     * Every received batch is appended here in order. Indices from roomSelected and position refer
     * to this combined list.
     */
    private val list: MutableList<ResultRoom> = ArrayList()

    /**
     * Index into list used by bookRoom. It stays 0 until roomSelected is called.
     */
    private var position: Int = 0

    private var duration: Int = 0

    /**
     * Set by bookClicked and passed to the status dialog once booking succeeds.
     */
    private var date: String = String()

    /**
     * The view is given only the new batch, while list keeps all batches.
     */
    override fun roomsReceived(rooms: List<ResultRoom>) {
        list.addAll(rooms)
        view.showInfo(rooms)
    }

    override fun bookRoom(result: String) {
        // Any other result string leaves the screen unchanged.
        if (result == "success") {
            router.openDialogStatus(duration,
                    list[position].name,
                    date,
                    list[position].timeClicked,
                    timeForm)
        }
    }

    /**
     * When no time is selected, no request is made.
     */
    override fun requestData(selectedTime: Int?, selectedDate: String, selectedRoom: String) {
        if (selectedTime != null) {
            interactor.requestAvailableRooms(selectedTime, selectedDate)
        }
    }

    override fun bookClicked(duration: Int, roomId: String, date: String) {
        this.date = date
        this.duration = duration
        interactor.postBookRoom(duration, roomId, date)
    }

    /**
     * Example: with three rooms, roomSelected(1, "10:00", day) marks room 1 selected and stores
     * its times, and clears selected on rooms 0 and 2. Their earlier time values stay, and the
     * whole list is shown again.
     */
    override fun roomSelected(position: Int, time: String, timeDay: String) {
        this.position = position
        for ((index, item) in list.withIndex()) {
            if (index == position) {
                list[position].selected = true
                list[position].timeClicked = time
                list[position].timeDay = timeDay
            } else {
                item.selected = false
            }
        }
        view.showInfo(list)
    }

    /**
     * This is null when the presenter was built without flow storage.
     */
    private val timeForm: String?
        get() = flowStorage?.timeForm

    override fun error() {

    }
}
