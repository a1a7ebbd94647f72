/*
 * Holds one product as a Realm-stored object whose fields start empty, zero or false, and which
 * Gson can fill from JSON.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.entity

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("Just deprecated))")
open class Product() : RealmObject() {
    var id = ""
    var name = ""
    var description = ""
    /**
     * Gson reads this flag from the snake_case key; unannotated fields use their own names.
     */
    @SerializedName("need_verification") var needVerification = false
    var category = ""
    var price = 0f
    var bonusPrice = 0
    var imageUrl = ""
    @SerializedName("is_membership") var isMembership = false
    @SerializedName("is_recurrent") var isRecurrent = false
    /**
     * Realm keeps list fields only as RealmList.
     */
    var employees = RealmList<String>()
}
