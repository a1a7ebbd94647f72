/*
 * Gson-mapped ads agreement holding a default status and a list of text entries.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class AdsAgreement(
	@SerializedName("default_status")
	val defaultStatus: Boolean = true,
	@SerializedName("text")
	val text: List<UserAgreementInfo> = emptyList()
)
