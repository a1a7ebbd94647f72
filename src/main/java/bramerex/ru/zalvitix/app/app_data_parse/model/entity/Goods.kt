/*
 * Holds goods-screen texts and a grid flag that Gson reads from the JSON keys named in
 * SerializedName; every field is nullable, so an absent key leaves it null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Goods(
    @SerializedName("categories_title")
    val categories_title: String?,
    @SerializedName("products_title")
    val products_title: String?,
    @SerializedName("currency_name")
    val currency_name: String?,
    @SerializedName("empty_goods_list")
    val empty_goods_list: String?,
    @SerializedName("use_grid")
    val useGrid: Boolean?
)
