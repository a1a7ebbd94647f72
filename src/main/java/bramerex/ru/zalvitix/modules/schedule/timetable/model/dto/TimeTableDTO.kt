/*
 * Gson-mapped shape of the timetable response: lists of lessons, trainers and tabs. Any of these
 * may be null. Almost every field is nullable, so readers must handle missing keys.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Each list is null when its key is absent from the response, not empty.
 */
data class TimeTableDTO(
    @SerializedName("lessons")
    val lessons: List<TimeTableLessonDTO>?,
    @SerializedName("trainers")
    val trainers: List<TrainerDTO>?,
    @SerializedName("tabs")
    val tabs: List<TabDTO>?
)

/**
 * A branch tab. Its id is the value lessons carry in tabId.
 */
data class TabDTO(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)

/**
 * A trainer, with the full name and the separate name parts as they are sent.
 */
data class TrainerDTO(
    @SerializedName("crm_id")
    val crmId: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("description")
    val descriptionText: String?
)

/**
 * Dates and times stay strings in the response's own format. If the trainer_change or is_cancelled
 * key is missing, the field reads false.
 */
data class TimeTableLessonDTO(
    @SerializedName("name")
    val name: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("place")
    val place: String?,
    @SerializedName("description")
    val descriptionText: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("coach_id")
    val coachId: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("pay")
    val pay: Boolean?,
    @SerializedName("availability")
    val availability: Int?,
    @SerializedName("service_id")
    val serviceId: String?,
    @SerializedName("appointment_id")
    val appointmentId: String?,
    @SerializedName("appointment")
    val appointment: Boolean?,
    @SerializedName("tab_id")
    val tabId: Int?,
    @SerializedName("trainer_change")
    val trainerChange: Boolean = false,
    @SerializedName("new_trainer_id")
    val newTrainerId: String?,
    @SerializedName("is_cancelled")
    val isCancelled: Boolean = false
)
