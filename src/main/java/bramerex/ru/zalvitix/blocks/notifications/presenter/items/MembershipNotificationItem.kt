package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** An active membership ends within days. */
class MembershipNotificationItem : BlockNotificationItem()
