/*
 * Puts the view's trainer id into the shared form storage on attach. On submit it checks the
 * service, the day and the time in that order, shows a progress bar and sends one GET to
 * team/apply_for_personal_lesson/ with the service, coach, formatted time and selected club. The
 * answer's message chooses between the success info and the default error dialog.
 */
package com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation

import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.responses.StatusResponse
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import com.zalvitix.kmm.uiDispatcher
import com.zalvitix.kmm.util.CommonDateFormatter
import io.ktor.http.HttpMethod
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The personal-lesson form: the trainer's service, a day and a free time must be chosen, then the lesson is asked for. */
class ApplyForPersonalLessonScreenPresenter(
    private val networkManager: NetworkManager,
    private val storage: ApplyForPersonalLessonScreenStorage,
    private val dateFormatter: CommonDateFormatter
) : BaseFKPresenter<ApplyForPersonalLessonScreenView>() {

    override fun attachView(view: ApplyForPersonalLessonScreenView) {
        super.attachView(view)
        // Goes through the storage setter, which drops a service chosen under a different trainer
        // id; the same id keeps it.
        storage.trainerId = view.getTrainerId()
    }

    fun submitButtonClicked() {
        // Each check returns at the first missing choice and shows only that error; the trailing
        // ?: Unit keeps the return a Unit when no view is attached.
        val service = storage.service ?: return view?.showServiceNotSelectedError() ?: Unit
        // The day is only checked for presence; date_time is built from the chosen time alone.
        storage.date ?: return view?.showDateNotSelectedError() ?: Unit
        val time = storage.time ?: return view?.showTimeNotSelectedError() ?: Unit
        view?.showProgressBar()
        scope.launch {
            // coach_id is sent as empty text when no trainer id is stored.
            networkManager.sendRequest<StatusResponse>(
                endpoint = "team/apply_for_personal_lesson/",
                type = HttpMethod.Get,
                urlParameters = mapOf(
                    "service_id" to service.serviceId,
                    "coach_id" to storage.trainerId.orEmpty(),
                    "date_time" to dateFormatter.getFormattedDate(time, "yyyy-MM-dd HH:mm"),
                    "club_id" to FkKmm.selectedClubId
                )
            ).defaultCatch(view).collect {
                withContext(uiDispatcher) {
                    view?.hideProgressBar()
                    // Only the exact message "Success" counts; any other text or a null message
                    // shows the default error dialog.
                    if (it.message == "Success") view?.showSuccessAppointmentInfo() else view?.showDefaultErrorDialog()
                }
            }
        }
    }
}
