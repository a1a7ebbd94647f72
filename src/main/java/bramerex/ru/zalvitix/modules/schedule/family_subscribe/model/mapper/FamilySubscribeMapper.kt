/*
 * Converts family accounts for the lesson pull-up: it turns UserDto lists into UI items, and turns
 * MyFamilyUser lists into UserDto with the help of a CookieManager.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper

import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.network.interceptors.CookieManager

interface FamilySubscribeMapper {
    fun map(list: List<UserDto>): List<Any>
    fun mapFamily(list: List<MyFamilyUser>, cookieManager: CookieManager): List<UserDto>
}
