package bramerex.ru.zalvitix.modules.selectclub.router

/** Navigation of the club choice. */
interface SelectClubRouter {
    /** Opens the app's main screen for the chosen club. */
    fun openMainApp()
}
