/*
 * The OAuth login screen shows the login page at the given URL.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.view

import bramerex.ru.zalvitix.base.BaseView

interface OAuthLoginView : BaseView {
    fun showForm(url: String)
}
