/*
 * Saves the chosen duration to the shared flow storage, then tells the view to show progress and
 * close its pull-up.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view.DurationView
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

class DurationPresenterImpl(
    private val flowStorage: OnlineRentaFlowStorageImpl?,
) : BasePresenter<DurationView, Void>(), DurationPresenter {

    /**
     * With null storage the three writes are skipped, but the view calls still run.
     */
    override fun durationTimeClicked(time: String, progress: Int, timeForm: String) {
        flowStorage?.duration = time
        flowStorage?.progress = progress
        flowStorage?.timeForm = timeForm
        view.showProgressBar()
        view.dismissPullUp()
    }

}
