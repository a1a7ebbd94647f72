/*
 * Presents the online rental result status dialog: close first asks the bound view to dismiss its
 * pull-up, and only then tells the router to close.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.router.DialogStatusRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.view.DialogStatusView

class DialogStatusPresenterImpl(
    private val router: DialogStatusRouterImpl,
) : BasePresenter<DialogStatusView, Void>(),
    DialogStatusPresenter {
    override fun close() {
        view.dismissPullUp()
        router.close()
    }
}
