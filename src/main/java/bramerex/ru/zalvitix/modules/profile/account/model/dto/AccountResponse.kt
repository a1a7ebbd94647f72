/*
 * Gson shapes of the full client profile. Every section and every DTO field is nullable, so a key
 * missing from the JSON becomes null instead of failing the parse.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.base.dto.ServiceDto
import java.util.Date

/**
 * Root object. A section absent from the JSON arrives as null, not as an empty list, so readers
 * see null and empty as separate cases.
 */
data class AccountResponse(
    @SerializedName("debts")
    val debts: List<DebtDto>?,
    @SerializedName("deposits")
    val deposits: List<DepositDto>?,
    @SerializedName("memberships")
    val memberships: List<MembershipDto>?,
    @SerializedName("packages")
    val packages: List<PackageDto>?,
    @SerializedName("services")
    val services: List<ServiceDto>?,
    @SerializedName("bonus_info")
    val bonusInfo: BonusInfoDto?,
    @SerializedName("personal_manager")
    val personalManager: PersonalManagerDto?
)

/**
 * One unpaid document. It has an id, a date, a name and a Float cost, and any of them may be null.
 */
data class DebtDto(
    @SerializedName("document_id")
    val documentId: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cost")
    val cost: Float?
)

/**
 * The bonus flag may be null as well as true or false.
 */
data class DepositDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("balance")
    val balance: Float?,
    @SerializedName("bonus")
    val bonus: Boolean?
)

data class MembershipDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("end_date")
    val endDate: Date?,
    @SerializedName("is_perpetual")
    val isPerpetual: Boolean?
)

/**
 * count is a Double, so it can hold fractional values such as 2.5.
 */
data class PackageDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("count")
    val count: Double?,
    @SerializedName("end_date")
    val endDate: Date?
)

/**
 * Contact card of the personal manager: three name parts, photo URL, phone and email, each
 * possibly absent.
 */
data class PersonalManagerDto(
    @SerializedName("crm_id")
    val crmId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("second_name")
    val secondName: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?
)
