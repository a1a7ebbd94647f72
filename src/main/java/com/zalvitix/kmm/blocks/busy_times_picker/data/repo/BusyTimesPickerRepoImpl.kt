/*
 * Fetches a coach's busy times for the date and coach held in the personal-lesson storage, sending
 * one GET request through the network manager and mapping each emitted DTO list into entities.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.data.repo

import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.blocks.busy_times_picker.data.dto.BusyTimeDto
import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime
import com.zalvitix.kmm.blocks.busy_times_picker.data.mapper.BusyTimesDtoMapper
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import com.zalvitix.kmm.util.CommonDateFormatter
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class BusyTimesPickerRepoImpl(
    private val networkManager: NetworkManager,
    private val mapper: BusyTimesDtoMapper,
    private val dateFormatter: CommonDateFormatter,
    private val storage: ApplyForPersonalLessonScreenStorage
) : BusyTimesPickerRepo {
    override suspend fun getBusyTimes(): Flow<List<BusyTime>> {

        // If the date, trainer or service is missing, an empty flow is returned and no request is
        // built, so collectors complete without receiving any list.
        val date = storage.date ?: return emptyFlow()
        val trainerId = storage.trainerId ?: return emptyFlow()

        // The service only gates the request; it is not sent as a parameter.
        storage.service ?: return emptyFlow()

        val request = networkManager.sendRequest<List<BusyTimeDto>>(
            endpoint = "team/get_coach_busy_time/",
            type = HttpMethod.Get,
            urlParameters = mapOf(
                "coach_id" to trainerId,
                "date" to dateFormatter.getFormattedDate(date, "yyyy-MM-dd"),
                "club_id" to FkKmm.selectedClubId
            )
        )
        // Each list the request emits is converted as a whole by the mapper.
        return request.map {
            mapper.map(it)
        }
    }
}
