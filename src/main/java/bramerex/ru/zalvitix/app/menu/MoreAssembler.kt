package bramerex.ru.zalvitix.app.menu

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.app.menu.view.MoreFragment
import bramerex.ru.zalvitix.app.menu.view.MoreFragment2
import bramerex.ru.zalvitix.app.menu.view.SideMenuView
import bramerex.ru.zalvitix.base.BaseFragment

/** Wires the More screen to the menu presenter that the side menu or the tab bar already holds (one per app). */
class MoreAssembler {
    fun assemble(fragment: MoreFragment) = wire(fragment)
}

/** The same for the second design's More screen. */
class MoreAssembler2 {
    fun assemble(fragment: MoreFragment2) = wire(fragment)
}

private fun <F> wire(fragment: F) where F : BaseFragment<SideMenuPresenter>, F : SideMenuView {
    val presenter = ZalviTixApp.components(fragment.context).sideMenuComponents().presenter().presenter()
    presenter.setView(fragment)
    fragment.setPresenter(presenter)
}
