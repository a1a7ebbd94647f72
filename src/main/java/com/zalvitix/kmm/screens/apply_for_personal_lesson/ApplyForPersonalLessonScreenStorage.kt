package com.zalvitix.kmm.screens.apply_for_personal_lesson

import com.zalvitix.kmm.base.BaseScreenStorage
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.ServiceStorage
import com.zalvitix.kmm.data.service.Service
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.datetime.LocalDateTime

/**
 * What the blocks of the personal-lesson form have chosen so far: the trainer, the service, the day and the time.
 * A new day, or [updateBusyTimes], asks the busy-times picker to load that day's busy times again.
 */
class ApplyForPersonalLessonScreenStorage private constructor() : BaseScreenStorage, ServiceStorage {

    /** Another trainer's form starts without the service chosen for the last one. */
    var trainerId: String? = null
        set(value) {
            if (value != field) service = null
            field = value
        }
    override var service: Service? = null
    var time: LocalDateTime? = null
    var date: LocalDateTime? = null
        set(value) {
            field = value
            updateBusyTimes()
        }

    val busyTimesUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun updateBusyTimes() {
        busyTimesUpdates.tryEmit(Unit)
    }

    override fun clearState() {
        trainerId = null
        service = null
        time = null
        date = null
    }

    companion object {
        private val instance = ApplyForPersonalLessonScreenStorage()

        fun getInstance() = instance
    }
}
