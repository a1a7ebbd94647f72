/*
 * Maps each returned user to an entity, replacing null fields with empty strings and using the
 * list position as its id.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.mapper

import bramerex.ru.zalvitix.modules.profile.my_family.model.dto.MyFamilyUsersResponse
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.network.interceptors.CookieManager

/** Family accounts from the backend; the one whose token the session uses now is the selected one. */
class MyFamilyDtoMapperImpl(private val cookieManager: CookieManager) : MyFamilyDtoMapper {

    override fun map(response: MyFamilyUsersResponse): List<MyFamilyUser> {
        // The stored token is read once per call, before any user is mapped.
        val currentToken = cookieManager.loadToken()
        // A null user list gives an empty result. Because ids are positions, they change if the
        // backend reorders the users.
        return (response.users ?: emptyList()).mapIndexed { index, dto ->
            val token = dto.token ?: ""
            // A user without a token is never selected, even when no token is stored either.
            MyFamilyUser(
                id = index,
                name = dto.name ?: "",
                lastName = dto.lastName ?: "",
                imageUrl = dto.imageUrl ?: "",
                crmId = dto.crmId ?: "",
                isSelected = token.isNotEmpty() && token == currentToken,
                token = token
            )
        }
    }
}
