package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.presenter

import android.net.Uri

import com.zalvitix.kmm.FKSettings

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view.EditBackendUrlView
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.UserManager

/** Points the app at another backend: Retrofit's base URL and the shared module's domain (its authority); the session there is another one. */
class EditBackendUrlPresenter(private val view: EditBackendUrlView, private val userManager: UserManager) {

    fun changeUrl(url: String) {
        Settings.BACKEND_URL = url
        ServiceFactory.clearRetrofit()
        FKSettings.BACKEND_DOMAIN = Uri.parse(url).authority.orEmpty()
        userManager.logout()
        view.finish()
    }
}
