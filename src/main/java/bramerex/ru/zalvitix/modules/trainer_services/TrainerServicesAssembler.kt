/*
 * Wires the trainer services screen. It builds an interactor over the app database and a presenter
 * with the services mapper, then sets that presenter on the fragment.
 */
package bramerex.ru.zalvitix.modules.trainer_services

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.trainer_services.model.interactor.TrainerServicesInteractorImpl
import bramerex.ru.zalvitix.modules.trainer_services.presenter.TrainerServicesMapperImpl
import bramerex.ru.zalvitix.modules.trainer_services.presenter.TrainerServicesPresenterImpl
import bramerex.ru.zalvitix.modules.trainer_services.view.TrainerServicesFragment

class TrainerServicesAssembler {

    fun assemble(view: TrainerServicesFragment) {
        // Without an attached context it returns early, and setPresenter is not called.
        val context = view.context ?: return
        val interactor = TrainerServicesInteractorImpl(ZalviTixApp.components(context).appComponent().db(), null)
        view.setPresenter(TrainerServicesPresenterImpl(view, TrainerServicesMapperImpl(), interactor))
    }
}
