/*
 * Holds a contacts block parsed by Gson, and each field stays null when its JSON key is missing.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("should_hide_text_on_image")
    val should_hide_text_on_image: Boolean?,
    @SerializedName("title")
    val title: LocalizedString?,
)
