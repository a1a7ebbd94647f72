/*
 * Builds a PurchasedServicesOfClientsListPresenter from the two storages the caller supplies and
 * does no other setup.
 */
package com.zalvitix.kmm.screens.purchased_services_of_clients_list.assembler

import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.ServiceStorage
import com.zalvitix.kmm.screens.purchased_services_of_clients_list.data.ClientsListFlowStorage
import com.zalvitix.kmm.screens.purchased_services_of_clients_list.presentation.PurchasedServicesOfClientsListPresenter

class PurchasedServicesOfClientsAssembler {
    fun assemble(
        clientsListFlowStorage: ClientsListFlowStorage,
        serviceFlowStorage: ServiceStorage
    ): PurchasedServicesOfClientsListPresenter {
        // The storages are passed as references, so the presenter works on the same objects as the
        // caller.
        return PurchasedServicesOfClientsListPresenter(
            clientsListFlowStorage,
            serviceFlowStorage
        )
    }
}
