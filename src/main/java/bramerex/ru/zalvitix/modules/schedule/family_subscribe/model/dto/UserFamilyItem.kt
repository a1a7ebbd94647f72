/*
 * Mutable family member record whose fields all default to empty strings or false, so an instance
 * can be created bare and filled in later.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto

class UserFamilyItem(
        var imageURL: String = "",
        var name: String = "",
        var lastName: String = "",
        var email: String = "",
        var birthDate: String = "",
        var gender: String = "",
        var isAuthenticated: Boolean = false,
        var role: String = "",
        var isSelected: Boolean = false,
        var token: String = ""
) {

    /**
     * Built again on every read by joining name and lastName with one space, so an empty lastName
     * leaves a trailing space.
     */
    val fullName: String
        get() {
            return "$name $lastName"
        }

}
