package bramerex.ru.zalvitix.ui.components.items

/** The profile header (old design): name, club and photo URL. */
class ProfileItem(val fullName: String, val clubName: String, val imageUrl: String)
