/*
 * Builds the duration presenter around the shared flow storage and links it to the fragment in
 * both directions; nothing is wired when the fragment has no context.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.presenter.DurationPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view.DurationFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage

class DurationAssembler {

    fun assemble(view: DurationFragment) {
        if (view.context != null) {
            val instance = OnlineRentaFlowStorage.instance
            val presenter = DurationPresenterImpl(instance)
            presenter.view = view
            view.setPresenter(presenter)
        }
    }
}
