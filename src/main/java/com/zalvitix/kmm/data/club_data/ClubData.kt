/*
 * Holds one club's contact, web and location details in a mutable data class where every property
 * has a default, so it can be built with no arguments and filled in afterwards.
 */
package com.zalvitix.kmm.data.club_data

/**
 * Text properties are nullable but default to an empty string, so readers must handle both null
 * and empty; id, coordinates and contactsLineImage default to zero.
 */
data class ClubData( var id: Int = 0,
                     var name: String? = "",
                     var address: String? = "",
                     var phoneNumberFormatted: String? = "",
                     var vk: String? = "",
                     var instagram: String? = "",
                     var web: String? = "",
                     var workTime: String? = "",
                     var displayText: String? = "",
                     var latitude : Double = 0.0,
                     var longitude : Double = 0.0,
                     var contactsLineImage : Int = 0,
                     var ofertaUrl : String? = "",
                     var postHeader: String? = "")
