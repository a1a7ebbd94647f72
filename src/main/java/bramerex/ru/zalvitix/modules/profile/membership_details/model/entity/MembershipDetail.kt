package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

import android.os.Parcelable
import bramerex.ru.zalvitix.base.entity.Service
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/** A club card of the client as POST /accounts/get_membership/ returns it: visits, freezing, guest visits, services. */
@Parcelize
class MembershipDetail(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("end_date") val endDate: Date? = null,
    @SerializedName("is_perpetual") val isPerpetual: Boolean = false,
    @SerializedName("total_visits_count") val totalVisits: Int? = null,
    @SerializedName("visits_balance") val visitsBalance: Int? = null,
    @SerializedName("total_freeze_count") val totalFreezeCount: Int = 0,
    @SerializedName("freeze_balance") val freezeBalance: Int = 0,
    @SerializedName("min_freeze_count") val minFreezeCount: Int = 0,
    @SerializedName("guest_visits_balance") val guestVisitsBalance: Int = 0,
    @SerializedName("services") var services: List<Service> = emptyList()
) : Parcelable {

    /** Whether the card counts visits (it has a number of them). */
    fun hasVisits(): Boolean = (totalVisits ?: 0) > 0
}
