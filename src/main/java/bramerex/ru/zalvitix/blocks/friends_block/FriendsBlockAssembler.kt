/*
 * Wires the friends block by hand: a new mapper goes into a new interactor, and that interactor
 * goes, together with the given view, into a new presenter. Each call to assemble builds a fresh
 * set of objects and returns only the presenter.
 */
package bramerex.ru.zalvitix.blocks.friends_block

import bramerex.ru.zalvitix.blocks.friends_block.model.interactor.FriendsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.friends_block.model.mapper.UserFriendsMapperImpl
import bramerex.ru.zalvitix.blocks.friends_block.presenter.FriendsBlockPresenter
import bramerex.ru.zalvitix.blocks.friends_block.presenter.FriendsBlockPresenterImpl
import bramerex.ru.zalvitix.blocks.friends_block.view.FriendsBlockView

class FriendsBlockAssembler {
    fun assemble(view: FriendsBlockView): FriendsBlockPresenter {
        val mapper = UserFriendsMapperImpl()
        val interactor = FriendsBlockInteractorImpl(mapper)
        return FriendsBlockPresenterImpl(view, interactor)
    }
}
