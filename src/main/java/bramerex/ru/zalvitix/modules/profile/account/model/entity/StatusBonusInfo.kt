/*
 * Carries a status bonus tier's discount, name, purchase figure and two colors, and Gson maps the
 * snake_case color keys.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import com.google.gson.annotations.SerializedName

data class StatusBonusInfo(
        val discount: String,
        val name: String,

        val purchases: Float,

        @SerializedName("first_color")
        val firstColor: String,

        @SerializedName("second_color")
        val secondColor: String
)
