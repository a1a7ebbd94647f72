/*
 * Declares where a product description screen can navigate: pre-payment, verification, employee
 * selection, service gift and payment, with most targets receiving a PrePaymentData.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface ProductDescriptionRouter: BaseRouter {
    fun openPrePayment(prePaymentData: PrePaymentData)

    fun openVerification(prePaymentData: PrePaymentData)

    fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>)

    fun openServiceGift(prePaymentData: PrePaymentData)

    /**
     * Unlike its siblings, payment gets only an id and an amount rather than a PrePaymentData.
     */
    fun openPayment(id: String, amount: Float)
}
