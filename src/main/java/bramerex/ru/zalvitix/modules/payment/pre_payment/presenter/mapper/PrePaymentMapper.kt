/*
 * Declares how pre-payment data becomes a flat, untyped list of rows for display.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface PrePaymentMapper {
    fun map(price: String,nameService: String, itemsCost: List<PrePaymentData.ItemCost>): List<Any>
}
