/*
 * Starts loading the trainer's services whenever a view attaches, turns them into rows with a
 * divider between neighbours, and delivers them on the UI dispatcher.
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.data.repo.TrainerServicesForPurchaseRepo
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.domain.TrainerServicesForPurchaseMapperImpl
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The trainer's services for sale; a tap opens the payment of that service. */
class TrainerServicesForPurchasePresenter(
    private val trainerId: String,
    private val repo: TrainerServicesForPurchaseRepo,
    private val mapper: TrainerServicesForPurchaseMapperImpl
) : BaseFKPresenter<TrainerServicesForPurchaseView>() {

    override fun attachView(view: TrainerServicesForPurchaseView) {
        super.attachView(view)
        scope.launch {
            repo.getServices(trainerId)
                .defaultCatch(view)
                .collect { services ->
                    withContext(uiDispatcher) {
                        // this@ is needed because the attachView parameter named view hides the
                        // presenter's property; the property is read at the moment the answer
                        // arrives.
                        this@TrainerServicesForPurchasePresenter.view?.showServices(mapper.map(services))
                    }
                }
        }
    }

    fun serviceClicked(service: Service) {
        // Only hands the service to the view; no request is sent here.
        view?.openPrePayment(service)
    }
}
