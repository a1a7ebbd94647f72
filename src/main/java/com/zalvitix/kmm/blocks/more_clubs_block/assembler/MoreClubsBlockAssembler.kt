/*
 * Wires a new NetworkManager into a MoreClubsBlockRepoImpl and passes that repository to a
 * MoreClubsBlockPresenter, which is returned to the caller.
 */
package com.zalvitix.kmm.blocks.more_clubs_block.assembler

import com.zalvitix.kmm.blocks.more_clubs_block.presenter.MoreClubsBlockPresenter
import com.zalvitix.kmm.blocks.more_clubs_block.repo.MoreClubsBlockRepoImpl
import com.zalvitix.kmm.network.NetworkManager

class MoreClubsBlockAssembler {
    /**
     * Each call builds fresh instances, so no two callers share a presenter, repository or network
     * manager.
     */
    fun assembler(): MoreClubsBlockPresenter {
        //create network manager
        //Create repository
        val homeListRepo = MoreClubsBlockRepoImpl(NetworkManager())


        //Create more clubs block presenter
        return MoreClubsBlockPresenter(homeListRepo)

    }
}
