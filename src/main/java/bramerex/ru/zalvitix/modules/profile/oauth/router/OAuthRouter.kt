/*
 * Adds one navigation to the base router: opening the profile data form.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.router

import bramerex.ru.zalvitix.base.BaseRouter

interface OAuthRouter : BaseRouter {
    fun openUserInputData()
}
