/*
 * Loads the services a client can book with a trainer, lets the mapper preselect one, and tells
 * the view to show it or to ask for a choice. The result goes to the main dispatcher before the
 * shared screen storage and the view are touched.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.repo.SelectTrainerServiceForAppointmentRepo
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.domain.SelectTrainerServiceForAppointmentMapper
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectTrainerServiceForAppointmentPresenter(
    private val trainerId: String,
    private val clientId: String,
    private val repo: SelectTrainerServiceForAppointmentRepo,
    val mapper: SelectTrainerServiceForAppointmentMapper,
    val storage: ApplyForPersonalLessonScreenStorage
) : BaseFKPresenter<SelectTrainerServiceView>() {

    fun requestData() {
        scope.launch {
            repo.getServicesForAppointment(trainerId, clientId)
                .defaultCatch(view)
                .onEmpty { emit(emptyList()) }
                .collect { services ->
                    withContext(Dispatchers.Main) {
                        // Example: [A count 0, B count 3] leaves only B, which the mapper then
                        // picks.
                        val availableServices = services.filter { it.count != 0 }
                        val service = mapper.map(availableServices)
                        // Null is also written, which clears any earlier selection in the shared
                        // storage.
                        storage.service = service
                        if (service == null) {
                            view?.setSelectService()
                        } else {
                            view?.showService(service)
                        }
                    }
                }
        }
    }

    fun selectServiceClicked() {
        view?.showSelectServiceScreen()
    }
}
