/*
 * Gson-mapped deposit transaction. The constructor defaults give an empty name, the epoch date and
 * zero cost when a value is missing.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class Transaction(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("date")
    val date: Date = Date(0),
    @SerializedName("cost")
    val cost: Float = 0f
)
