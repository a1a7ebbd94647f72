/*
 * Wires the scheduled lessons screen. One DB handle feeds both the lessons interactor and the
 * chat-room-id interactor. Those two go into the presenter together with a router bound to the
 * view, a mapper and a resources provider. The presenter and view are then linked both ways.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsMapperImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsPresenterImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.router.ScheduledLessonsRouterImpl
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment2

/** Builds the scheduled lessons screen of the current design (ScheduledLessonsFragment2). */
class ScheduledLessonsAssembler2 {
    fun assemble(view: ScheduledLessonsFragment2) {
        // With no context the fragment is not attached, so nothing is built and the view gets no
        // presenter.
        val context = view.context ?: return
        val db = ZalviTixApp.components(context).appComponent().db()
        val interactor = ScheduledLessonsInteractorImpl(db)
        val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
        val presenter = ScheduledLessonsPresenterImpl(
            interactor,
            chatRoomIdInteractor,
            ScheduledLessonsRouterImpl(view),
            ScheduledLessonsMapperImpl(),
            ResourcesProviderImpl(context)
        )
        // This can only run after the presenter exists, because the presenter itself takes this
        // interactor as a constructor argument.
        chatRoomIdInteractor.setOutput(presenter)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
