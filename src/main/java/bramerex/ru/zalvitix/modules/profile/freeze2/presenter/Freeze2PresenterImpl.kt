/*
 * Links the day-count freeze screen to its interactor. A button press reads the membership id and
 * the chosen count from the view and starts the request, and the interactor then calls
 * successFreeze or errorFreeze here.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2InteractorOutput
import bramerex.ru.zalvitix.modules.profile.freeze2.view.Freeze2View

class Freeze2PresenterImpl(interactor: Freeze2Interactor,
                           private val resourcesProvider: ResourcesProviderImpl) :
        BasePresenter<Freeze2View, Freeze2Interactor>(interactor), Freeze2Presenter, Freeze2InteractorOutput {

    override fun freezePressed() {
        // Only the day-count overload of freeze is used from this presenter.
        interactor.freeze(view.getMembershipId(), view.getFreezeCount())
    }

    override fun successFreeze() {
        // The callback arrives after the network call finishes, so the view is reached through
        // safe calls, and the toast is shown before navigating back.
        view?.showToast(resourcesProvider.getString(R.string.profile_freeze2_toast_succesfull_freeze))
        view?.back()
    }

    override fun errorFreeze() {
        view?.showCommonErrorMessage()
    }

}
