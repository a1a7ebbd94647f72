/*
 * Record-status reply. Gson reads the capitalised "Entry" key into entry.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity

import com.google.gson.annotations.SerializedName

data class LessonStatus(
    @SerializedName("Entry") val entry: Boolean
)
