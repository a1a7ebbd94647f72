/*
 * Wires the booking-status pull-up. It builds the router and presenter around the fragment's
 * navigator, then links presenter and view both ways.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.presenter.DialogStatusPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.router.DialogStatusRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.view.DialogStatusFragment

class DialogStatusAssembler {

    fun assemble(view: DialogStatusFragment) {
        // Without a navigator nothing is wired, and the fragment gets no presenter.
        val navigator = view.fragmentNavigator ?: return
        val presenter = DialogStatusPresenterImpl(DialogStatusRouterImpl(navigator))
        presenter.view = view
        view.setPresenter(presenter)
    }
}
