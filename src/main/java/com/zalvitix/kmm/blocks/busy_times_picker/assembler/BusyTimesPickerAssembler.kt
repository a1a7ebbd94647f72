/*
 * Builds a BusyTimesPickerPresenter from a repository and a busy-time mapper. The repository, the
 * mapper and the presenter each receive what ApplyForPersonalLessonScreenStorage.getInstance()
 * returns.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.assembler

import com.zalvitix.kmm.blocks.busy_times_picker.data.mapper.BusyTimesDtoMapper
import com.zalvitix.kmm.blocks.busy_times_picker.data.repo.BusyTimesPickerRepoImpl
import com.zalvitix.kmm.blocks.busy_times_picker.domain.BusyTimerMapper
import com.zalvitix.kmm.blocks.busy_times_picker.domain.BusyTimerMapperImpl
import com.zalvitix.kmm.blocks.busy_times_picker.presentation.BusyTimesPickerPresenter
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import com.zalvitix.kmm.util.CommonDateFormatter

internal class BusyTimesPickerAssembler {
    /**
     * busyTimeStep goes only to the mapper; the repository and presenter never receive it.
     */
    fun assemble(busyTimeStep: Int): BusyTimesPickerPresenter {
        // Each assemble call creates a new NetworkManager, DTO mapper and date formatter for this
        // repository.
        val repo = BusyTimesPickerRepoImpl(
            networkManager = NetworkManager(),
            mapper = BusyTimesDtoMapper(),
            dateFormatter = CommonDateFormatter(),
            storage = ApplyForPersonalLessonScreenStorage.getInstance(),
        )
        val busyTimesMapper: BusyTimerMapper = BusyTimerMapperImpl(
            screenStorage = ApplyForPersonalLessonScreenStorage.getInstance(),
            busyTimeStep = busyTimeStep
        )
        // The repo, mapper and storage are passed by position, so they must stay in the
        // constructor's parameter order.
        val presenter = BusyTimesPickerPresenter(
            repo, busyTimesMapper, ApplyForPersonalLessonScreenStorage.getInstance()
        )
        return presenter
    }
}
