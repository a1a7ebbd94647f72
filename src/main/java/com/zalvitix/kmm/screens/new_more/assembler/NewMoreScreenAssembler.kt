/*
 * Builds the more-screen presenter by giving it a repository, made from a new network manager and
 * items mapper, together with the storage read from NewMoreScreenStorage.instance.
 */
package com.zalvitix.kmm.screens.new_more.assembler

import com.zalvitix.kmm.blocks.more_collection_items_block.mapper.MoreCollectionItemsMapperImp
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.new_more.data.repo.NewMoreScreenRepoImpl
import com.zalvitix.kmm.screens.new_more.presentation.NewMorePresenter
import com.zalvitix.kmm.screens.new_more.storage.NewMoreScreenStorage

class NewMoreScreenAssembler {

    /**
     * Each call creates a new repository and presenter, while storage is read from the instance
     * property rather than created here.
     */
    fun assemble(): NewMorePresenter {
        val impl = NewMoreScreenRepoImpl(
            networkManager = NetworkManager(),
            mapper = MoreCollectionItemsMapperImp()
        )
        return NewMorePresenter(
            repo = impl,
            storage = NewMoreScreenStorage.instance
        )
    }
}
