package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

import bramerex.ru.zalvitix.base.entity.Service
import com.google.gson.annotations.SerializedName
import java.util.Date

/** One membership of the client as /accounts/get_membership/ returns it. */
class MembershipDetail(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String,
    @SerializedName("end_date") val endDate: Date?,
    @SerializedName("total_visits_count") val totalVisits: Int?,
    @SerializedName("visits_balance") val visitsBalance: Int?,
    @SerializedName("total_freeze_count") val totalFreezeCount: Int,
    @SerializedName("freeze_balance") val freezeBalance: Int,
    @SerializedName("guest_visits_balance") val guestVisitsBalance: Int,
    @SerializedName("services") val services: List<Service>
)
