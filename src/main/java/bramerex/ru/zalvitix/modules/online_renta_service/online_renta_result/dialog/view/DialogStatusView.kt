/*
 * The booking-status dialog's view contract, adding nothing to BaseView.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.view

import bramerex.ru.zalvitix.base.BaseView

interface DialogStatusView : BaseView
