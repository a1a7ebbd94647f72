/*
 * Non-null client record filled by MoreNowInClubMapper.map, with defaults in place of missing DTO
 * fields.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity

data class ClubClients(
    var id: String,
    var clubId: Int,
    var name: String,
    var image_url: String,
)
