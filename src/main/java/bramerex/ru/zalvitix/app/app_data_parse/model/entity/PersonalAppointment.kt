/*
 * Gson-mapped holder for an appointment's JSON "title", which is null when the key is absent.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class PersonalAppointment(
        @SerializedName("title")
        val title: String?
)
