/*
 * Gson-mapped block with place, title and type, each nullable when the JSON omits it.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class BlockEntity(
	@SerializedName("place")
	val place: Int?,
	@SerializedName("title")
	val title: String?,
	@SerializedName("block_type")
	val type: String?
)
