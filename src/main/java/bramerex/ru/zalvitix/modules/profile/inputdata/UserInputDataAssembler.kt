/*
 * Wires the user-data form for any fragment that is both a BaseFragment of this presenter and a
 * UserInputDataView, so more than one form fragment can share it. The interactor gets the app's
 * database and user manager. The router gets the fragment's navigator and the fragment itself.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor.UserInputDataInteractorImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.router.UserInputDataRouterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataView

class UserInputDataAssembler {

    /**
     * The two generic bounds let one method accept every fragment class that meets both types.
     */
    fun <F> assemble(view: F) where F : BaseFragment<UserInputDataPresenter>, F : UserInputDataView {
        view.context?.let { context ->
            val appComponent = ZalviTixApp.components(context).appComponent()
            val interactor = UserInputDataInteractorImpl(appComponent.db(), appComponent.userManager())
            // The !! throws if the fragment has no navigator at this point.
            val router = UserInputDataRouterImpl(view.fragmentNavigator!!, view)
            val presenter = UserInputDataPresenterImpl(interactor, router, ResourcesProviderImpl(view.requireContext()))
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
