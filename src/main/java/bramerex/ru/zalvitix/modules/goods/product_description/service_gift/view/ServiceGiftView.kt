/*
 * View contract for the service gift screen. Its pre-payment data may be null, so callers must
 * handle a missing value.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface ServiceGiftView: BaseView {
    fun getPrePaymentData(): PrePaymentData?
}
