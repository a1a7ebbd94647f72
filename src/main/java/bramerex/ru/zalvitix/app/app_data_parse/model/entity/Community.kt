/*
 * Gson-mapped community flags for showing clients in group lessons or the club, and for friendship
 * and greetings, each nullable.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Community(
	@SerializedName("show_clients_group_lesson")
	val showClientsGroupLesson: Boolean?,
	@SerializedName("show_clients_in_club")
	val showClientsInClub: Boolean?,
	@SerializedName("friendship_available")
	val friendshipAvailable: Boolean?,
	@SerializedName("greetings_available")
	val greetingsAvailable: Boolean?
)
