package bramerex.ru.zalvitix.app.menu.presenter

/** A badge on a menu item (e.g. unread chat messages). */
class BadgeData(val count: Int = 0)
