package bramerex.ru.zalvitix.modules.selectclub.presenter

/** Presenter of the club choice. */
interface SelectClubPresenter {
    /**
     * The user chose the club [clubId].
     * @param returnBack true: the choice was opened in a pull-up, close it afterwards; false: open the app anew
     */
    fun clubSelected(clubId: Int, returnBack: Boolean)

    /** Loads the clubs for the view. */
    fun requestClubs()
}
