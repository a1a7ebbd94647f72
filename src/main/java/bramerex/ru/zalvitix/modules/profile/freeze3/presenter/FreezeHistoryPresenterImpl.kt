/*
 * Connects the freeze history screen to its interactor. Requests from the view show the progress
 * bar and are passed to the interactor. The interactor answers through the
 * FreezeHistoryInteractorOutput callbacks implemented here. Each callback first hides the progress
 * bar, then passes the freeze lists, an error or a defrost result on to the view. Defrost results
 * become a dialog whose message is read from string resources.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.modules.profile.freeze3.model.interactor.FreezeHistoryInteractor
import bramerex.ru.zalvitix.modules.profile.freeze3.model.interactor.FreezeHistoryInteractorOutput
import bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory.FreezeHistoryView

class FreezeHistoryPresenterImpl(
    interactor: FreezeHistoryInteractor,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<FreezeHistoryView, FreezeHistoryInteractor>(interactor),
    FreezeHistoryPresenter,
    FreezeHistoryInteractorOutput {

    override fun getFreezeHistory(cardId: String) {
        view?.showProgressBar()
        interactor.getFreezeHistory(cardId)
    }

    /**
     * The membership id comes from the attached view, not from a parameter, so a view must be
     * present when a defrost is requested.
     */
    override fun defrostClicked(frostId: String) {
        view?.showProgressBar()
        interactor.defrostClicked(view.membershipId, frostId)

    }

    override fun receiveActualFreezeDays(days: List<FreezeDate>) {
        view?.hideProgressBar()
        view.receiveActualFreezeDays(days)
    }

    /**
     * Actual and previous freezes arrive through separate callbacks, and each one hides the
     * progress bar on its own.
     */
    override fun receivePreciousFreezeDays(days: List<FreezeDate>) {
        view?.hideProgressBar()
        view.receivePreviousFreezeDays(days)
    }


    override fun errorWithMessage(errorMessage: String) {
        view?.hideProgressBar()
        view.showErrorWithMessage(errorMessage)
    }

    override fun internalServerError() {
        view?.hideProgressBar()
        view.showInternalServerErrorScreen()
    }

    override fun defrostSuccessful() {
        view?.hideProgressBar()
        // The dialog title is empty, so only the message from resources tells success apart from
        // failure.
        view.showDialog("", resourcesProvider.getString(R.string.defrost_successfull_message_text))
    }

    override fun defrostError() {
        view?.hideProgressBar()
        view.showDialog("", resourcesProvider.getString(R.string.defrost_unsuccessfull_message_text))
    }

}
