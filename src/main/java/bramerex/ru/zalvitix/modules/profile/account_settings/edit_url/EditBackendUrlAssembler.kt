/*
 * Gives the backend-URL editor its presenter, built on the app's UserManager. requireContext
 * throws if the fragment is not attached.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.presenter.EditBackendUrlPresenter
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment

class EditBackendUrlAssembler {

    fun assemble(view: EditBackendUrlFragment) {
        val userManager = ZalviTixApp.components(view.requireContext()).appComponent().userManager()
        view.setPresenter(EditBackendUrlPresenter(view, userManager))
    }
}
