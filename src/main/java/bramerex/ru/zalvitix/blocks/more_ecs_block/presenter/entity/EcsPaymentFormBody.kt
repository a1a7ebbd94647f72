/*
 * Value that Gson maps to and from JSON using the snake_case keys named in each SerializedName
 * annotation.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity

import com.google.gson.annotations.SerializedName

data class EcsPaymentFormBody(
    @SerializedName("amount") val amount: Int,
    @SerializedName("autopayment") val autopayment: Boolean,
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("is_recurrent") val isRecurrent: Boolean
)
