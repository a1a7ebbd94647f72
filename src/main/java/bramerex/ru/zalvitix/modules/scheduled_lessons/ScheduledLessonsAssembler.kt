/*
 * Builds the scheduled-lessons screen by hand and wires its parts around
 * ScheduledLessonsFragment2. One database handle from the app component feeds both the lessons
 * interactor and the chat-room-id interactor. The presenter gets the interactors, router, mapper
 * and resources provider. Callbacks are then linked in both directions.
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

class ScheduledLessonsAssembler {
    fun assemble(view: ScheduledLessonsFragment2) {
        // A fragment that is not attached has no context, so the method returns without wiring and
        // the view gets no presenter.
        val context = view.context ?: return
        val db = ZalviTixApp.components(context).appComponent().db()
        val interactor = ScheduledLessonsInteractorImpl(db)
        val mapper = ScheduledLessonsMapperImpl()
        val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
        val router = ScheduledLessonsRouterImpl(view)
        val resourcesProvider = ResourcesProviderImpl(context)
        val presenter = ScheduledLessonsPresenterImpl(
                interactor,
                chatRoomIdInteractor,
                router,
                mapper,
                resourcesProvider
                )
        // The output link can only be set after the presenter exists, since the presenter itself
        // takes this interactor in its constructor.
        chatRoomIdInteractor.setOutput(presenter)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
