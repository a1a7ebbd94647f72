/*
 * Collects each emitted list of client lessons and switches to the UI dispatcher before handing it
 * to the presenter's view.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenPresenterImpGetClientLessonsClosure1x2(


    private val presenter: ClientDescriptionScreenPresenterImp,

) : FlowCollector<List<ClientLesson>> {

    override suspend fun emit(value: List<ClientLesson>) {

        withContext(uiDispatcher) {

            // If the presenter has no view at that moment, the list is dropped.
            presenter.view?.receivedLessons(value)
        }
    }
}
