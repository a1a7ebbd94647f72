/*
 * Wires two versions of the membership details screen with the same interactor type and router.
 * The first fragment gets a presenter with a UI mapper, and the second gets one with a resources
 * provider. In both cases the presenter receives its view through setView and the fragment
 * receives the presenter. Nothing is built when the fragment has no context.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl2
import bramerex.ru.zalvitix.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2

class MembershipDetailsAssembler {

    fun assemble(view: MembershipDetailsFragment) {
        val context = view.context ?: return
        // Each assembled screen gets its own interactor, backed by the app's database.
        val interactor = MembershipDetailsInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = MembershipDetailsPresenterImpl(interactor, MembershipDetailUIMapperImpl(), MembershipDetailsRouterImpl(view))
        presenter.setView(view)
        view.setPresenter(presenter)
    }

    fun assemble(view: MembershipDetailsFragment2) {
        val context = view.context ?: return
        val interactor = MembershipDetailsInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        // The router is built from the same fragment, which is both the view and the router's
        // BaseView.
        val presenter = MembershipDetailsPresenterImpl2(interactor, ResourcesProviderImpl(context), MembershipDetailsRouterImpl(view))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
