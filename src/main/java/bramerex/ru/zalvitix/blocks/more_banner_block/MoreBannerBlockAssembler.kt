/*
 * Wires the banner block's layers, mapper into interactor into presenter, and returns the
 * presenter.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block

import bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor.MoreBannerBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.blocks.more_banner_block.presenter.MoreBannerBlockPresenter

class MoreBannerBlockAssembler {

    /**
     * Every call builds new instances, so blocks share no state; no view is attached here.
     */
    fun assemble(): MoreBannerBlockPresenter {
        val mapper = BannerMapperImpl()
        val interactor = MoreBannerBlockInteractorImpl(mapper)
        val presenter = MoreBannerBlockPresenter(interactor)

        return presenter
    }

}
