/*
 * Gson fills this class from a JSON object, binding each property to the snake_case key in its
 * @SerializedName; it holds text, bubble and time colours for incoming and outgoing messages.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that colour null and readers
 * must check it.
 */
data class Chat(
    @SerializedName("incoming_message_text_color") val incomingMessageTextColor: String?,
    @SerializedName("incoming_messages_bubble_color") val incomingMessagesBubbleColor: String?,
    @SerializedName("incoming_time_color") val incomingTimeColor: String?,
    @SerializedName("outgoing_message_text_color") val outgoingMessageTextColor: String?,
    @SerializedName("outgoing_messages_bubble_color") val outgoingMessagesBubbleColor: String?,
    @SerializedName("outgoing_time_color") val outgoingTimeColor: String?
)
