package com.zalvitix.kmm.blocks.more_now_in_club.presenter

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients

/** The "now in the club" block: the photos of the clients in the club, or only their number. */
interface MoreNowInClubBlockView : BaseFKView {
    fun receivedClientsInClub(clients: List<ClubClients>)

    fun receivedClientsInClub(count: Int)

    fun hideBlock()

    fun finistBlockLoading()
}
