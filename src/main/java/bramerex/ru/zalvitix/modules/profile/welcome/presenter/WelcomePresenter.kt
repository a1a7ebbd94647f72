/*
 * The welcome presenter handles only the tap on the continue button.
 */
package bramerex.ru.zalvitix.modules.profile.welcome.presenter

interface WelcomePresenter {
    fun continueBtnClicked()
}
