package com.zalvitix.kmm.data.promotions

/** A club story (promotion): its card shows [imageUrl] and [title], a tap opens [url]. */
data class KmmPromotion(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String
)
