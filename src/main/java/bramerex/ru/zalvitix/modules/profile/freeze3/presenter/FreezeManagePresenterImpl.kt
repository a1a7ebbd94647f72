/*
 * Turns a freeze request into an interactor call and reports the result to the view. freezeClicked
 * shows a progress bar and passes the membership id and dates to the interactor. The interactor
 * answers through successFreeze or errorFreeze, and each callback first hides the progress bar.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor.Freeze2InteractorOutput
import bramerex.ru.zalvitix.modules.profile.freeze3.view.FreezeManagerView

class FreezeManagePresenterImpl(
    interactor: Freeze2Interactor,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<FreezeManagerView, Freeze2Interactor>(interactor), FreezeManagePresenter, Freeze2InteractorOutput {

    override fun freezeClicked(membershipId: String, startDate: Date, endDate: Date){
        view.showProgressBar()
        interactor.freeze(membershipId, startDate, endDate)
    }

    override fun successFreeze() {
        view?.hideProgressBar()
        // Shows a dialog with an empty title and the success text, then tells the view that the
        // freeze is done.
        view?.showDialog("", resourcesProvider.getString(R.string.profile_freeze2_freeze_succes))
        view?.freezed()
    }

    override fun errorFreeze() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

}
