/*
 * Presenter that launches repository flows in its scope to load recorded clients and to enrol or
 * cancel a client, then drives the view on the UI dispatcher. Each action pipes its flow through
 * defaultCatch(view) and onEmpty before collecting. Enrol and cancel read the collected item's
 * message and treat only the exact text "Success" as success; on success they reload the list and
 * swap the button label to the opposite action.
 */
package com.zalvitix.kmm.screens.clients_list_screen.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.screens.clients_list_screen.data.repo.ClientsListScreenRepo
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientsListScreenPresenter(
    private val repo: ClientsListScreenRepo,
) : BaseFKPresenter<ClientsListScreenView>() {

    /**
     * Empty-flow handling and each collected item go to separate closure objects; the second one
     * receives this presenter.
     */
    fun requestData(appointmentId: String, date: String) {
        scope.launch {
            repo.getRecordedClients(appointmentId, date)
                .defaultCatch(view)
                .onEmpty(ClientsListScreenPresenterRequestDataClosure1x1())
                .collect(ClientsListScreenPresenterRequestDataClosure1x2(this@ClientsListScreenPresenter))
        }
    }

    fun applyButtonClicked(
        appointmentId: String,
        serviceId: String,
        lessonTypeId: String,
        commercial: Boolean
    ) {
        scope.launch {
            repo.applyClientForLesson(appointmentId, serviceId, lessonTypeId, commercial)
                .defaultCatch(view)
                .onEmpty { }
                .collect {
                    // Collection runs in the presenter's scope, so all view calls are switched to
                    // uiDispatcher.
                    withContext(uiDispatcher) {
                        view?.hideProgressBar()
                        // The message must be non-null; a null message throws inside the coroutine
                        // after the progress bar is hidden.
                        val status = it.message!!
                        if (status.isSuccess()) {
                            view?.hideProgressBar()
                            view?.reloadList()
                            view?.updateButtonStatus("Отменить запись")
                        } else {
                            view?.showDefaultErrorDialog()
                        }
                    }
                }
        }
    }

    fun cancelClicked(appointmentId: String, serviceId: String) {
        scope.launch {
            repo.cancelClientRecord(appointmentId, serviceId)
                .defaultCatch(view)
                .onEmpty { }
                .collect {
                    withContext(uiDispatcher) {
                        view?.hideProgressBar()
                        val status = it.message!!
                        if (status.isSuccess()) {
                            view?.reloadList()
                            // The label changes back to the enrol action, mirroring the label set
                            // in applyButtonClicked.
                            view?.updateButtonStatus("Записаться")
                        } else {
                            view?.showDefaultErrorDialog()
                        }
                    }
                }
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "success" or text with surrounding spaces
     * counts as a failure.
     */
    fun String.isSuccess(): Boolean {
        return this == "Success"
    }
}
