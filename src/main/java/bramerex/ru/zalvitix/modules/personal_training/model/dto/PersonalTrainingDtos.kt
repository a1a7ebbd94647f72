/*
 * Gson request bodies for personal training: a coach's busy time on a date, the trainers free for
 * a service at a date and time, and applying for a lesson.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

data class GetBusyTimeDto(
    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("club_id")
    val clubId: Int
)

data class ServiceDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("duration")
    val duration: Int
)

/**
 * The service id is sent twice: at top level, and inside service next to its duration.
 */
data class GetAvailableTrainersDto(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("service")
    val service: ServiceDto,
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("club_id")
    val clubId: Int
)

/**
 * Books one lesson: service, coach, club and a single date_time value.
 */
data class ApplyForPersonalLessonDto(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("date_time")
    val dateTime: String,
    @SerializedName("club_id")
    val clubId: Int
)
