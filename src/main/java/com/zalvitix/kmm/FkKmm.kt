package com.zalvitix.kmm

import com.zalvitix.kmm.data.club_data.ClubData

/** State of the shared module that the app keeps up to date: the signed-in user, the clubs and the selected club. */
object FkKmm {
    /** The signed-in user, null when nobody is signed in; its cookie goes with every request. */
    var currentUser: CurrentUser? = null

    @get:JvmName("selectedClubIdValue")
    var selectedClubId: Int = 0

    @get:JvmName("clubsValue")
    var clubs: List<ClubData>? = null

    fun getSelectedClubId(): Int = selectedClubId

    fun getClubs(): List<ClubData>? = clubs
}

/** The signed-in user as the network layer needs it: the raw auth cookie ("name=value") sent with each request. */
class CurrentUser(val authTokenCookie: String)
