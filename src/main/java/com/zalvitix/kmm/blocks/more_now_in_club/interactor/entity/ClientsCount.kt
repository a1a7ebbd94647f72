/*
 * Holds the non-null client count that MoreNowInClubMapper.mapCount builds.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity

data class ClientsCount(
    var count: Int
)
