/*
 * Builds a ClientPurchasedTrainerServicesPresenter by wiring its dependencies by hand: a
 * repository backed by a new NetworkManager and ServiceMapper, a mapper implementation, and the
 * shared ApplyForPersonalLessonScreenStorage. Each call to assemble creates fresh repository and
 * mapper objects, while the storage is obtained through getInstance.
 */
package com.zalvitix.kmm.blocks.client_purchased_trainer_services.assembler

import com.zalvitix.kmm.blocks.client_purchased_trainer_services.data.repo.ClientPurchasedTrainerServicesRepo
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.data.repo.ClientPurchasedTrainerServicesRepoImpl
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.domain.ClientPurchasedTrainerServicesMapper
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.domain.ClientPurchasedTrainerServicesMapperImpl
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation.ClientPurchasedTrainerServicesPresenter
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.ServiceStorage
import com.zalvitix.kmm.data.service.ServiceMapper
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage

class ClientPurchasedTrainerServicesAssembler {

    fun assemble(flowStorage: ServiceStorage?): ClientPurchasedTrainerServicesPresenter {
        // Arguments follow the presenter's constructor order, which is repository, mapper, then
        // storage. The casts hand each implementation over under its interface type.
        return ClientPurchasedTrainerServicesPresenter(
            ClientPurchasedTrainerServicesRepoImpl(
                NetworkManager(), ServiceMapper()
            ) as ClientPurchasedTrainerServicesRepo,
            ClientPurchasedTrainerServicesMapperImpl() as ClientPurchasedTrainerServicesMapper,
            ApplyForPersonalLessonScreenStorage.getInstance()
        )
    }

}
