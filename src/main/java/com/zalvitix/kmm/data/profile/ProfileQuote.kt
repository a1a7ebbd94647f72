/*
 * Wraps one non-null quote string, with value equality from the data class.
 */
package com.zalvitix.kmm.data.profile

data class ProfileQuote(
    val quote: String,
)
