package bramerex.ru.zalvitix.screens.new_more.select_club_screen

/** Told when another club was chosen in [view.SelectClubScreen]. */
interface SelectClubDismissCallback {
    fun onClubChecked()
}
