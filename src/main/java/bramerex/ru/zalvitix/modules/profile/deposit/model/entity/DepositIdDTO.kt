/*
 * Gson-serialized request payload pairing a deposit id with a bonus flag.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName

data class DepositIdDTO(@SerializedName("deposit_id") val depositId: String, val bonus: Boolean)
