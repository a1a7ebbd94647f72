/*
 * Gson request bodies for the two freeze endpoints, sent with capitalised JSON keys.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.model.entity

import com.google.gson.annotations.SerializedName

data class FreezeBody(
    @SerializedName("Id")
    val Id: String,
    @SerializedName("FreezeDays")
    val FreezeDays: Int
)

/**
 * The start and stop dates go as plain strings, formatted by the caller.
 */
data class FreezeBody2(
    @SerializedName("Id")
    val Id: String,
    @SerializedName("StartDate")
    val StartDate: String,
    @SerializedName("StopDate")
    val StopDate: String
)
