/*
 * Loads busy times when the view attaches and again on each signal from the shared storage. The
 * mapper aligns them, and they are handed to the view on the UI thread; a picked time is written
 * back into the storage.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.busy_times_picker.data.repo.BusyTimesPickerRepo
import com.zalvitix.kmm.blocks.busy_times_picker.domain.BusyTimerMapper
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusyTimesPickerPresenter(
    private val repo: BusyTimesPickerRepo,
    private val mapper: BusyTimerMapper,
    private val storage: ApplyForPersonalLessonScreenStorage
) : BaseFKPresenter<BusyTimesPickerView>() {

    override fun attachView(view: BusyTimesPickerView) {
        super.attachView(view)
        scope.launch {
            // onStart emits once, so the first load runs without waiting for a signal.
            // collectLatest cancels an unfinished load when a new signal arrives.
            storage.busyTimesUpdates.onStart { emit(Unit) }.collectLatest {
                repo.getBusyTimes()
                    .defaultCatch(view)
                    .collect { busyTimes ->
                        withContext(uiDispatcher) {
                            this@BusyTimesPickerPresenter.view?.setBusyTimes(mapper.map(busyTimes))
                        }
                    }
            }
        }
    }

    fun onTimeSelected(timeText: String) {
        storage.time = mapper.mapSelectedTime(timeText)
    }
}
