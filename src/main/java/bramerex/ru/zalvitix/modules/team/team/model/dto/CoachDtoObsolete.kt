package bramerex.ru.zalvitix.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName

/** The employee of the older backend answer: its departments carry their name as "value". */
data class CoachDtoObsolete(
    @SerializedName("employee_id")
    val employeeId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("second_name")
    val secondName: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("working_hours")
    val workingHours: String?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("departments")
    val departments: List<CoachDepartmentDtoObsolete>?
)
