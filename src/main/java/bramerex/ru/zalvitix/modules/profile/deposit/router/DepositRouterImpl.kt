/*
 * Opens the payment screen to top up a given deposit, by handing a balance-type Payment to the
 * navigator of the view passed in the constructor.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment

/**
 * Класс для распределения переходов между экранами экрана пополнения счета
 */
class DepositRouterImpl(val fragment: BaseView) : DepositRouter {

    /**
     * Метод для перехода на фрагмент пополнения счета
     */
    override fun openPayment(depositId: String) {
        // Only the deposit id and the BALANCE operation type carry data here. The price is zero,
        // recurrence is off, and the service, seller and order ids are empty strings.
        val paymentClass = PaymentFragment.newInstance(
            payment = Payment(
                operationType = OperationType.BALANCE,
                serviceId = "",
                depositId = depositId,
                price = 0F,
                sellerId = "",
                isRecurrent = false,
                orderId = ""
            )
        )

        fragment.fragmentNavigator.changeFragment(paymentClass)
    }

}
