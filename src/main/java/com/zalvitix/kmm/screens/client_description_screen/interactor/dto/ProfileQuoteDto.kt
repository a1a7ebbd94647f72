package com.zalvitix.kmm.screens.client_description_screen.interactor.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A client's quote (accounts/get_client_quote/). */
@Serializable
data class ProfileQuoteDto(
    @SerialName("quote") val quote: String? = null,
)
