/*
 * Wires the personal appointment screen. One DB handle feeds a chat-room-id interactor and a
 * personal training interactor, and both report back to the presenter. The router is bound to the
 * view and the resources provider gets the context. Nothing is wired without a context.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.personal_training.model.interactor.PersonalTrainingInteractorImpl
import bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentPresenterImpl
import bramerex.ru.zalvitix.modules.team.personal_appointment.router.PersonalAppointmentRouterImpl
import bramerex.ru.zalvitix.modules.team.personal_appointment.view.PersonalAppointmentFragment

class PersonalAppointmentAssembler {

    fun assemble(view: PersonalAppointmentFragment) {
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val interactor = PersonalTrainingInteractorImpl(db)
            val router = PersonalAppointmentRouterImpl(view)
            val presenter = PersonalAppointmentPresenterImpl(
                view, chatRoomIdInteractor, interactor, router, ResourcesProviderImpl(it)
            )
            // Outputs can only be set after the presenter is built, because the presenter takes
            // both interactors as constructor arguments.
            chatRoomIdInteractor.setOutput(presenter)
            interactor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
