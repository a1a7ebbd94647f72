/*
 * Builds the ECS block presenter from a new interactor and a new mapper, so each call to assemble
 * returns a presenter with its own instances.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.MoreEcsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper.MoreEcsBlockMapperImpl

class MoreEcsBlockAssembler {

    fun assemble(): MoreEcsBlockPresenter {
        val interactor = MoreEcsBlockInteractorImpl()
        val mapper: MoreEcsBlockMapperImpl = MoreEcsBlockMapperImpl()
        return MoreEcsBlockPresenter(interactor, mapper)
    }
}
