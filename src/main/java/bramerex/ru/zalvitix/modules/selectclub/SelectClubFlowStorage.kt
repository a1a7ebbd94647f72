package bramerex.ru.zalvitix.modules.selectclub

/** The club picked on the map of the club choice, kept until it is confirmed; -1 when none is picked. */
class SelectClubFlowStorage private constructor() {

    private var selectedClubId: Int = NO_CLUB

    fun getSelectedClubId(): Int = selectedClubId

    fun setSelectedClubId(id: Int) {
        selectedClubId = id
    }

    companion object {
        const val NO_CLUB = -1

        private val instance = SelectClubFlowStorage()

        @JvmStatic
        fun getInstance(): SelectClubFlowStorage = instance
    }
}
