package bramerex.ru.zalvitix.modules.profile.my_family.presenter.item

/** A family account's card: name, whether it can be switched to, whether it is the current one, photo, token. */
class UserItem(
    val userName: String,
    val available: Boolean,
    var isSelected: Boolean,
    val imgSrc: String,
    val token: String
)
