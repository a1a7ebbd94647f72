/*
 * Wraps one search string, serialized as "value", for the client search request.
 */
package bramerex.ru.zalvitix.modules.search_client.model.entity

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("value")
    val value: String
)
