/*
 * Builds a MoreClubBlockPresenter wired to MoreClubBlockRepoImpl as its data source.
 */
package com.zalvitix.kmm.blocks.more_club_block.assembler

import com.zalvitix.kmm.blocks.more_club_block.data.repo.MoreClubBlockRepo
import com.zalvitix.kmm.blocks.more_club_block.data.repo.MoreClubBlockRepoImpl
import com.zalvitix.kmm.blocks.more_club_block.presentation.MoreClubBlockPresenter

class MoreClubBlockAssembler {
    fun assemble(): MoreClubBlockPresenter {
        // Each call makes a new repository, so presenters never share one.
        val repository: MoreClubBlockRepo = MoreClubBlockRepoImpl()
        return MoreClubBlockPresenter(repository)
    }
}
