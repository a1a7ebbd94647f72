/*
 * Maps account data plus a user into a list of untyped items.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData
import bramerex.ru.zalvitix.user.User

interface AccountMapper {

    fun map(from: AccountData, user: User): List<Any>

}
