/*
 * Wraps a list of MyFamilyUserDto values in one response object for the family users.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.dto

data class MyFamilyUsersResponse (
        val users: List<MyFamilyUserDto>
)
