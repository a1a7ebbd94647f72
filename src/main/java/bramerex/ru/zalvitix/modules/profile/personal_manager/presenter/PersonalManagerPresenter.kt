/*
 * Declares the three user actions that the personal manager screen forwards to its presenter.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity

interface PersonalManagerPresenter {
    fun phoneClicked()
    fun chatClicked()
    fun shareClicked(text: String, activity: FragmentActivity?)
}
