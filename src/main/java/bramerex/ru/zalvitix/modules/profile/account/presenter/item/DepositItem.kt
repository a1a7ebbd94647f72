/*
 * Plain mutable holder of a deposit's display fields and its bonus flag.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter.item

class DepositItem(
        var name: String,
        var nameFormatted: String,
        var amount: String,
        var id: String,
        var bonus: Boolean
)
