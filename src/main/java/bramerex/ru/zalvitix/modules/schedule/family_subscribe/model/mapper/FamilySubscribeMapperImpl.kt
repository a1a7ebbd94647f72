/*
 * Converts between the account records used by the family-subscribe screen. map turns each UserDto
 * into a UserFamilyItem, copying the same fields in the same order. mapFamily builds UserDto
 * records from MyFamilyUser entries and marks a member as authenticated when that member's token
 * appears in the value loaded from the CookieManager.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper

import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class FamilySubscribeMapperImpl : FamilySubscribeMapper {

    /**
     * The result is typed List<Any> and holds only UserFamilyItem values, one per input in the
     * same order. An empty input gives an empty list, and no id is copied.
     */
    override fun map(list: List<UserDto>): List<Any> {
        val itemList = mutableListOf<Any>()
        list.forEach {
            itemList.add(
                UserFamilyItem(
                    imageURL = it.imageURL,
                    name = it.name,
                    lastName = it.lastName,
                    email = it.email,
                    birthDate = it.birthDate,
                    gender = it.gender,
                    isAuthenticated = it.isAuthenticated,
                    role = it.role,
                    isSelected = it.isSelected,
                    token = it.token
                )
            )
        }
        return itemList
    }

    override fun mapFamily(list: List<MyFamilyUser>, cookieManager: CookieManager): List<UserDto> {
        val itemList = mutableListOf<UserDto>()
        val cookie = cookieManager.loadToken()
        // A member counts as authenticated only when its token is non-null, non-empty and found in
        // the loaded cookie text, ignoring case. For example, token "ab12" inside "sid=AB12" gives
        // true, while a null or "" token gives false.
        list.forEachIndexed { index, myFamilyUser ->
            val isAuthenticated = myFamilyUser.token?.takeIf { it.isNotEmpty() }?.let { cookie.contains(it, true) } ?: false
            itemList.add(
                UserDto().also {
                    // The id is the entry's index in the input list (0, 1, 2…), not a value taken
                    // from MyFamilyUser, so it changes whenever the list order changes.
                    it.id = index
                    it.name = myFamilyUser.name
                    it.lastName = myFamilyUser.lastName
                    it.imageURL = myFamilyUser.imageUrl
                    it.isAuthenticated = isAuthenticated
                    it.isSelected = myFamilyUser.isSelected
                    it.token = myFamilyUser.token
                }
            )
        }
        return itemList
    }
}
