package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** The client has [quantity] debts for [cost] in all. */
class DebtNotificationItem(quantity: Int, cost: Float) : BlockNotificationItem(count = quantity, sumDebt = cost)
