/*
 * Holds one user's profile as a Realm object that Gson also fills from server JSON, with
 * @SerializedName mapping the snake_case keys; every field has a non-null default.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserDto: RealmObject() {
    /**
     * id is the Realm primary key and defaults to 1, so objects saved without setting it share one
     * key.
     */
    @PrimaryKey
    var id: Int = 1
    var name: String = ""
    @SerializedName("last_name") var lastName: String = ""
    var email: String = ""
    var token: String = ""
    var role: String = ""
    var isSelected: Boolean = false
    @SerializedName("image_url") var imageURL: String = "" //this is what we've got from server
    var isAuthenticated: Boolean = false
    @SerializedName("birth_date") var birthDate: String = ""
    @SerializedName("gender") var gender: String = ""
}
