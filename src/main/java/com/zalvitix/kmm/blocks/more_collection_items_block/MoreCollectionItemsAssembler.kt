/*
 * Wires the block's layers by building a mapper, passing it with a new NetworkManager into the
 * interactor, and wrapping that interactor in the presenter that is returned.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block

import com.zalvitix.kmm.blocks.more_collection_items_block.interactor.MoreCollectionItemsInteractor
import com.zalvitix.kmm.blocks.more_collection_items_block.interactor.MoreCollectionItemsInteractorImp
import com.zalvitix.kmm.blocks.more_collection_items_block.mapper.MoreCollectionItemsMapper
import com.zalvitix.kmm.blocks.more_collection_items_block.mapper.MoreCollectionItemsMapperImp
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsPresenter
import com.zalvitix.kmm.network.NetworkManager

class MoreCollectionItemsAssembler {

    /**
     * Each call builds its own mapper, interactor and network manager, so presenters from separate
     * calls share none of them.
     */
    fun assemble(): MoreCollectionItemsPresenter {
        val mapper: MoreCollectionItemsMapper = MoreCollectionItemsMapperImp()
        val interactor: MoreCollectionItemsInteractor = MoreCollectionItemsInteractorImp(
            NetworkManager(),
            mapper
        )
        return MoreCollectionItemsPresenter(interactor)
    }

}
