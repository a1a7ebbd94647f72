/*
 * Declares two calls with no results: requesting the profile and exiting.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.interactor

interface AccountInteractor {
    fun requestProfile()
    fun exit()
}
