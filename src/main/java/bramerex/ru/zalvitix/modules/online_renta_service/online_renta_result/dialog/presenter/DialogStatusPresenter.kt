/*
 * The booking-status dialog's presenter contract; its only action closes it.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.presenter

interface DialogStatusPresenter {
    fun close()
}
