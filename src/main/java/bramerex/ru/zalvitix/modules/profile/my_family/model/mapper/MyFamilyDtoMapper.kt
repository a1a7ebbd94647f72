/*
 * Contract for turning the family list response into MyFamilyUser entities.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.mapper

import bramerex.ru.zalvitix.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyDtoMapper {
    fun map(response: MyFamilyUsersResponse): List<MyFamilyUser>
}
