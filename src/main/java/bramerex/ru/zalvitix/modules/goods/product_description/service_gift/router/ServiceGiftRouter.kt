/*
 * Navigation contract for the service gift screen, which leads on to pre-payment with the given
 * data.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface ServiceGiftRouter {
    fun openPrePayment(prePaymentData: PrePaymentData)
}
