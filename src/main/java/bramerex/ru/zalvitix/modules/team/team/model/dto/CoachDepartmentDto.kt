package bramerex.ru.zalvitix.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName

// TODO rename
data class CoachDepartmentDto(
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("position")
        var position: String? = ""
)
