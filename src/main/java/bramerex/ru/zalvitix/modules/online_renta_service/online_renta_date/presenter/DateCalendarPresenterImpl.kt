/*
 * Records a clicked date in the rental flow storage, then tells the view to show progress and
 * close its pull-up.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.view.DateCalendarView
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

class DateCalendarPresenterImpl(
    private val flowStorage: OnlineRentaFlowStorageImpl?,
) : BasePresenter<DateCalendarView, Void>(), DateCalendarPresenter {

    override fun dateClicked(date: String) {
        // When no flow storage was supplied, the date is dropped, but the view calls below still
        // run.
        flowStorage?.date = date
        view.showProgressBar()
        view.dismissPullUp()
    }

}
