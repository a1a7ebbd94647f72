/*
 * Menu data from three sources: the unread count from the notifications interactor, the online
 * count from the backend for the selected club, and the club name from the local DB.
 */
package bramerex.ru.zalvitix.app.menu.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.network.ServiceFactory

class SideMenuInteractorImpl(
    private val db: DB,
    private val notificationsInteractor: NotificationsInteractor
) : SideMenuInteractor {

    override fun requestUnreadMessagesCount(): Observable<Int> = notificationsInteractor.requestUnreadCount()

    /**
     * The selected club id is read when this method is called, not at subscription. Only the
     * request is moved to an IO thread, so the count is emitted on that thread unless the caller
     * adds observeOn.
     */
    override fun requestOnlineCount(): Observable<Int> =
        ServiceFactory.getMenuApiServicee().getClientsInClubCount(db.getSelectedClubId())
            .subscribeOn(Schedulers.io())
            .map { it.count }

    /**
     * Null when no club is stored, and also when the stored record holds no club.
     */
    override fun requestClubName(): String? = db.getSelectedClubOrNull()?.club?.name
}
