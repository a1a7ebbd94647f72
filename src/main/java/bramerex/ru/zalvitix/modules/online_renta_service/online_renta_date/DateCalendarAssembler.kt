/*
 * Builds the calendar presenter around the shared flow storage and links it to the fragment in
 * both directions; nothing is wired when the fragment has no context yet.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.presenter.DateCalendarPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.view.DateCalendarFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage

class DateCalendarAssembler {

    fun assemble(view: DateCalendarFragment) {
        // Without a context the fragment keeps no presenter.
        if (view.context != null) {
            val instance = OnlineRentaFlowStorage.instance
            val presenter = DateCalendarPresenterImpl(instance)
            presenter.view = view
            view.setPresenter(presenter)
        }
    }
}
