/*
 * Turns AccountData into the profile screen's list rows, typed as Any.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter

interface UserDataProfileMapper {
    fun map(from: AccountData): List<Any>
}
