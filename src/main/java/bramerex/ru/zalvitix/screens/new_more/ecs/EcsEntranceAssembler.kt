/*
 * Gives EcsEntranceFragment an EcsEntrancePresenterImpl built on a new MoreEcsBlockInteractorImpl,
 * with the fragment itself as the view.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractorImpl
import bramerex.ru.zalvitix.screens.new_more.ecs.presenter.EcsEntrancePresenterImpl
import bramerex.ru.zalvitix.screens.new_more.ecs.view.EcsEntranceFragment

class EcsEntranceAssembler {

    fun assemble(view: EcsEntranceFragment) {
        view.setPresenter(EcsEntrancePresenterImpl(MoreEcsBlockInteractorImpl(), view))
    }
}
