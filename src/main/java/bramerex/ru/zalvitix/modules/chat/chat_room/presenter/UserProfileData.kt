/*
 * Holds mutable user profile fields, each defaulting to empty text, zero or false.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

class UserProfileData(var userName: String = "", var userImage: String = "", var lastName: String = "", var userId: Int = 0, var isAdmin: Boolean = false, var clubId: Int = 0, var phone: String = "", var addition: String = "") {
    /**
     * Trims the joined names, so userName "Ann" with empty lastName gives "Ann", without a
     * trailing space.
     */
    val nickName: String
        get() = (userName + " " + lastName).trim()
}
