package bramerex.ru.zalvitix.modules.team.team.model.entity

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

// TODO rename
open class CoachDepartment(
        @SerializedName("value")
        var name: String = "",
        var position: String = ""
) : RealmObject()
