/*
 * Wires a chat screen. It builds the interactor on the app database and the presenter with a
 * resources provider and a base router bound to the fragment's navigator, then links presenter and
 * view both ways. Without a context nothing happens; without a fragment navigator the !! throws
 * NullPointerException.
 */
package bramerex.ru.zalvitix.modules.chat.chat

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractorImpl
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatPresenterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

class ChatAssembler {

    fun assemble(view: ChatFragment) {
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = ChatInteractorImpl(db)
            val presenter = ChatPresenterImpl(interactor, ResourcesProviderImpl(it))
            presenter.router = BaseRouterImpl(view.fragmentNavigator!!, view)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
