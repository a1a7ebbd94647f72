/*
 * Contract that turns the raw profile response into the presenter's AccountData.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.mapper

import bramerex.ru.zalvitix.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData

interface AccountDtoMapper {
    fun map(response: AccountResponse): AccountData
}
