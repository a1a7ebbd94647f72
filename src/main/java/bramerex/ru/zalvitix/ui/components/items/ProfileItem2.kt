package bramerex.ru.zalvitix.ui.components.items

/** The profile header: name, subtitle ("edit profile") and photo URL. */
class ProfileItem2(val fullName: String, val subtitle: String, val imageUrl: String)
