package bramerex.ru.zalvitix.modules.profile.debts.presenter.item

/** A service in a debt's receipt: its name and cost (shown by component_debt_service_item). */
class DebtServiceItem(val serviceName: String, val cost: Float) {
    val name: String get() = serviceName
}
