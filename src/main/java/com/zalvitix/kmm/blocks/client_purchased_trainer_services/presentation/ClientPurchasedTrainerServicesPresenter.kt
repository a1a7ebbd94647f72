/*
 * Loads the rows once per attach, using the trainer and client ids the view supplies. The rows are
 * mapped and shown on the UI thread, and failures go through defaultCatch to the view's dialogs.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.data.repo.ClientPurchasedTrainerServicesRepo
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.domain.ClientPurchasedTrainerServicesMapper
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.ServiceStorage
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The services the client bought from the trainer; a tap picks one for the personal-lesson form and goes back to it. */
class ClientPurchasedTrainerServicesPresenter(
    private val repo: ClientPurchasedTrainerServicesRepo,
    private val mapper: ClientPurchasedTrainerServicesMapper,
    private val storage: ServiceStorage
) : BaseFKPresenter<ClientPurchasedTrainerServicesView>() {

    override fun attachView(view: ClientPurchasedTrainerServicesView) {
        super.attachView(view)
        scope.launch {
            repo.getServices(view.trainerId, view.clientId)
                .defaultCatch(view)
                .collect { services ->
                    withContext(uiDispatcher) {
                        // The presenter's view is read again here instead of the attach argument,
                        // so nothing is shown after detachView has cleared it.
                        this@ClientPurchasedTrainerServicesPresenter.view?.showServices(mapper.map(services))
                    }
                }
        }
    }

    fun onServiceClicked(service: Service) {
        // Stored before back() so the choice is already in the shared storage when the previous
        // screen resumes.
        storage.service = service
        view?.back()
    }
}
