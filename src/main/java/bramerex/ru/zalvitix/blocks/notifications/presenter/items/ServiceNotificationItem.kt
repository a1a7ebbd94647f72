package bramerex.ru.zalvitix.blocks.notifications.presenter.items

/** The service [name] has [days] uses left (the backend gives the count as a number, possibly fractional). */
class ServiceNotificationItem(name: String, days: Number) : BlockNotificationItem(count = days.toInt(), name = name)
