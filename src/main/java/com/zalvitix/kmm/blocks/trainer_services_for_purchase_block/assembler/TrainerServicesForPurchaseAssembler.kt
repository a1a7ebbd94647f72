/*
 * Builds a TrainerServicesForPurchasePresenter for one trainer id by constructing its
 * collaborators by hand. Each assemble call creates new NetworkManager, ServiceMapper, repository
 * and mapper instances, so two presenters never share them.
 */
package com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.assembler

import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.data.repo.TrainerServicesForPurchaseRepo
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.data.repo.TrainerServicesForPurchaseRepoImpl
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.domain.TrainerServicesForPurchaseMapperImpl
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation.TrainerServicesForPurchasePresenter
import com.zalvitix.kmm.data.service.ServiceMapper
import com.zalvitix.kmm.network.NetworkManager

class TrainerServicesForPurchaseAssembler {

    fun assemble(trainerId: String): TrainerServicesForPurchasePresenter {
        // Declared as the interface type, so the concrete RepoImpl class is named only here.
        val repo: TrainerServicesForPurchaseRepo =
            TrainerServicesForPurchaseRepoImpl(
                networkManager = NetworkManager(),
                serviceMapper = ServiceMapper(),
            )
        val mapper = TrainerServicesForPurchaseMapperImpl()
        // trainerId is passed through to the presenter unchanged.
        return TrainerServicesForPurchasePresenter(
            trainerId = trainerId,
            repo = repo,
            mapper = mapper,
        )
    }
}
