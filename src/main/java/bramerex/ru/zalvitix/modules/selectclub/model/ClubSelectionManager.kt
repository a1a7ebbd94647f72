package bramerex.ru.zalvitix.modules.selectclub.model

import com.zalvitix.kmm.FkKmm
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.db.DB

/**
 * Makes the club stored as selected in the DB the selected club of the whole app:
 * the club settings and the shared module read the selected club from their own fields.
 */
class ClubSelectionManager(private val db: DB) {

    /** Called after the selected club was stored in the DB. */
    fun setClubSelection() {
        val clubId = db.getSelectedClubId()
        ClubSettings.selectedClubId = clubId
        FkKmm.selectedClubId = clubId
    }
}
