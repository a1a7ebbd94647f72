package bramerex.ru.zalvitix.app.menu.model.interactor

import io.reactivex.Observable

interface SideMenuInteractor {
    /** Number of unread push messages. */
    fun requestUnreadMessagesCount(): Observable<Int>

    /** Number of clients now in the selected club. */
    fun requestOnlineCount(): Observable<Int>

    /** Name of the selected club, null when none is selected. */
    fun requestClubName(): String?
}
