/*
 * Drives the menu. Item selections and the pending module all end in FragmentNavigator.navigate,
 * while the unread and online counts come through the interactor's observables and reach the view
 * on the main thread. The view and the navigator are set separately and may be null, and then
 * updates or navigation are skipped. pendingModule holds one type at a time, and openPendingModule
 * clears it before navigating, so it opens only once.
 */
package bramerex.ru.zalvitix.app.menu.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.menu.ModuleTypes
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor
import bramerex.ru.zalvitix.app.menu.view.SideMenuView
import bramerex.ru.zalvitix.error.ErrorHandler

class SideMenuPresenterImpl(private val interactor: SideMenuInteractor) : SideMenuPresenter {

    private var view: SideMenuView? = null
    private var navigator: FragmentNavigator? = null

    /** A module that needs a login, chosen while logged out (FragmentNavigator.navigate): opened once the login is done. */
    override var pendingModule: Int? = null

    /**
     * Takes the first menu item of type CHAT from the shared settings list. The result is null
     * when no such item exists or that item has no badge.
     */
    override val chatBadgeData: BadgeData?
        get() = SideMenuSettings.items.firstOrNull { it.type == ModuleTypes.CHAT }?.badgeData

    override fun setView(view: SideMenuView?) {
        this.view = view
    }

    override fun setNavigator(navigator: FragmentNavigator?) {
        this.navigator = navigator
    }

    override fun menuItemSelected(type: Int) {
        open(type)
    }

    /**
     * The item is ignored, and only the type decides which screen opens.
     */
    override fun menuItemSelected(item: MenuItem, type: Int) {
        open(type)
    }

    private fun open(type: Int) {
        navigator?.navigate(type)
    }

    override fun requestUnreadMessages() {
        interactor.requestUnreadMessagesCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { view?.updateNotificationCount(it) },
                onError = { ErrorHandler().handle(it) })
    }

    override fun requestClub() {
        // When no club is selected, the view is not called.
        interactor.requestClubName()?.let { view?.showClub(it) }
    }

    override fun reload() {
        requestUnreadMessages()
        interactor.requestOnlineCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { view?.updateOnlineCount(it) },
                onError = { ErrorHandler().handle(it) })
        // The view refreshes at once, before either count arrives.
        view?.updateView()
    }

    /** Going back from the login drops the module that waited for it. */
    override fun pressedBack() {
        pendingModule = null
    }

    /**
     * An index outside the items list throws IndexOutOfBoundsException.
     */
    override fun getData(index: Int): MenuItem = SideMenuSettings.items[index]

    override fun openPendingModule() {
        val type = pendingModule ?: return
        pendingModule = null
        menuItemSelected(type)
    }
}
