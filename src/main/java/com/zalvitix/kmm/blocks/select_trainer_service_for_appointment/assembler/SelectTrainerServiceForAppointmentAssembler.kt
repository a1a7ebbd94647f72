/*
 * Builds the presenter for choosing a trainer service by creating its repository and mapper and
 * passing along the ids. Each assemble call makes a fresh repository with a new NetworkManager and
 * ServiceMapper. The mapper instead gets the one ServiceStorage object held in that interface's
 * companion, so every mapper built here shares it. Screen storage comes from
 * ApplyForPersonalLessonScreenStorage.getInstance(), the same call the date block's assembler
 * makes.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.assembler

import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.ServiceStorage
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.repo.SelectTrainerServiceForAppointmentRepo
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.repo.SelectTrainerServiceForAppointmentRepoImpl
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.domain.SelectTrainerServiceForAppointmentMapper
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.domain.SelectTrainerServiceForAppointmentMapperImpl
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation.SelectTrainerServiceForAppointmentPresenter
import com.zalvitix.kmm.data.service.ServiceMapper
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage

class SelectTrainerServiceForAppointmentAssembler {
    fun assemble(
        trainerId: String,
        clientId: String
    ): SelectTrainerServiceForAppointmentPresenter {

        val repo: SelectTrainerServiceForAppointmentRepo =
            SelectTrainerServiceForAppointmentRepoImpl(NetworkManager(), ServiceMapper())
        val domain: SelectTrainerServiceForAppointmentMapper =
            SelectTrainerServiceForAppointmentMapperImpl(ServiceStorage.getInstance())

        // Named arguments keep the two String ids from being swapped unnoticed.
        return SelectTrainerServiceForAppointmentPresenter(
            trainerId = trainerId,
            clientId = clientId,
            repo = repo,
            mapper = domain,
            storage = ApplyForPersonalLessonScreenStorage.getInstance()
        )
    }
}
