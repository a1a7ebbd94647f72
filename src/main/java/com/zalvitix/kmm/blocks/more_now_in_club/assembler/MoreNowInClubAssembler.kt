/*
 * Wires the block's dependencies by hand: a fresh NetworkManager and MoreNowInClubMapper go into
 * the interactor implementation, and the presenter gets it only through its interface type.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.assembler

import com.zalvitix.kmm.blocks.more_now_in_club.interactor.MoreNowInClubInteractor
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.MoreNowInClubInteractorImp
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.mapper.MoreNowInClubMapper
import com.zalvitix.kmm.blocks.more_now_in_club.presenter.MoreNowInClubBlockPresenter
import com.zalvitix.kmm.network.NetworkManager

class MoreNowInClubAssembler {
    /**
     * Each call builds a new, unshared object graph; nothing is cached between calls.
     */
    fun assemble(): MoreNowInClubBlockPresenter {
        val manager = NetworkManager()
        val mapper = MoreNowInClubMapper()
        val interactorImp = MoreNowInClubInteractorImp(manager, mapper)
        val interactor: MoreNowInClubInteractor = interactorImp
        return MoreNowInClubBlockPresenter(interactor)
    }
}
