/*
 * Holds one deposit choice as mutable display fields, with doneVisible false unless set.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

class DepositItem(
        var name: String,
        var nameFormatted: String,
        var amount: String,
        var id: String,
        var bonus: Boolean,
        var doneVisible: Boolean = false
)
