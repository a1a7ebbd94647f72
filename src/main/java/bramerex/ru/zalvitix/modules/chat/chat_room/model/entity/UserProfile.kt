/*
 * Gson shape of a chat companion. Absent fields stay at their empty defaults, and the JSON keys
 * differ from the property names.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.entity

import com.google.gson.annotations.SerializedName

class UserProfile {
    @SerializedName("id")
    var userId = 0
    @SerializedName("name")
    var userName = ""
    @SerializedName("last_name")
    var lastName = ""
    @SerializedName("image_url")
    var userImage = ""
}
