/*
 * Lets the URL editor close itself once the new backend is set.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view

interface EditBackendUrlView {
    fun finish()
}
