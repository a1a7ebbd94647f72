/*
 * Drives the online rental search screen. It loads the club's rooms through the interactor, reads
 * the chosen room, date and duration from the shared flow storage, and routes to the picker
 * screens and to the search result. requestData shows a progress bar, which is hidden again by
 * either roomsReceived or error. reload works out whether all three choices are set and redraws
 * the view from the storage. submitClicked checks room, then date, then duration, and stops with a
 * dialog at the first one that is missing.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractor
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractorOutput
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item.OnlineRentaServiceUiItemCreator
import bramerex.ru.zalvitix.modules.online_renta_service.main.router.OnlineRentaServiceRouter
import bramerex.ru.zalvitix.modules.online_renta_service.main.view.OnlineRentaServiceView
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

class OnlineRentaServicePresenterImpl(
    interactor: OnlineRentaServiceInteractor,
    private val uiItemCreator: OnlineRentaServiceUiItemCreator,
    private val router: OnlineRentaServiceRouter,
    private val resourceProvider: ResourcesProviderImpl,
    private val flowStorage: OnlineRentaFlowStorageImpl?
) : BasePresenter<OnlineRentaServiceView, OnlineRentaServiceInteractor>(interactor),
    OnlineRentaServicePresenter,
    OnlineRentaServiceInteractorOutput {

    var allSelected: Boolean = false
    /**
     * Holds the rooms from the last successful load. It starts empty, so a roomClicked before the
     * data arrives hands the router an empty list.
     */
    var rooms: MutableList<OnlineRentaRooms> = mutableListOf()


    override fun requestData() {
        view.showProgressBar()
        interactor.requestAllRooms()

    }

    override fun roomClicked() {
        router.openRoom(rooms)
    }

    override fun dateClicked() {
        router.openDateCalendar()
    }

    override fun durationClicked() {
        router.openTimeDuration()
    }

    override fun submitClicked() {
        val room = getSelectedRoom()
        val date = getSelectedDate()
        val duration = getSelectedTime()

        if (room == null) {
            view.showDialog("", resourceProvider.getString(R.string.incorrect_room))
            return
        }
        if (date == null) {
            view.showDialog("", resourceProvider.getString(R.string.incorrect_date))
            return
        }
        // Duration comes from the storage's progress value, and zero counts as not chosen. A null
        // progress passes this check, and the let below then opens nothing.
        if (duration == 0) {
            view.showDialog("", resourceProvider.getString(R.string.incorrect_duration))
            return
        }

        view.showProgressBar()
        duration?.let { router.openResultSearching(room, date, it) }

    }

    private fun getSelectedDate() = flowStorage?.date
    private fun getSelectedTime() = flowStorage?.progress
    private fun getSelectedRoom() = flowStorage?.room


    override fun reload() {
        // True only when room, date and duration are all non-null. A null flowStorage makes every
        // check null, so the result is false.
        allSelected =
            !(flowStorage?.room == null || flowStorage?.date == null || flowStorage?.duration == null)
        view?.showInfo(uiItemCreator.create(flowStorage), allSelected)
    }

    override fun roomsReceived(rooms: List<OnlineRentaRooms>) {
        // Clears and refills the existing list instead of assigning a new one, so the list object
        // keeps its identity across loads.
        this.rooms.clear()
        this.rooms.addAll(rooms)
        reload()
        view?.hideProgressBar()

    }

    override fun error() {
        view.showToast("Произошла ошибка")
        view.hideProgressBar()
    }
}
