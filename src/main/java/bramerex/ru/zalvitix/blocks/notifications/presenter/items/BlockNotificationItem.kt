package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** A card of the notifications block: [count] debts or services left, [sumDebt] the debts' sum, [name] the service. */
open class BlockNotificationItem(val count: Int = 0, val sumDebt: Float = 0f, val name: String = "")
