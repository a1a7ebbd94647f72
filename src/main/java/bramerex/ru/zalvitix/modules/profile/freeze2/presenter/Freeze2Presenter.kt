/*
 * Called by the view when the user presses freeze.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.presenter

interface Freeze2Presenter {
    fun freezePressed()
}
