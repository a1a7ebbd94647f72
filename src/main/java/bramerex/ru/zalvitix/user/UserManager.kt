package bramerex.ru.zalvitix.user

import android.content.Context
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import com.zalvitix.kmm.CurrentUser
import com.zalvitix.kmm.FkKmm

/**
 * Keeps the signed-in user in step in its three places: User.instance, its stored copy (UserDto in the DB)
 * and the shared module's FkKmm.currentUser (which carries the session cookie to the kmm requests).
 */
class UserManager(private val db: DB, private val context: Context) {

    /** At app start and after a family member switch: the signed-in user comes back from the DB. */
    fun initialize() {
        val realm = db.createRealm()
        val users = realm.where(UserDto::class.java).findAll()
        val dto = users.firstOrNull { it.isSelected } ?: users.firstOrNull()
        User.instance.apply {
            clear()
            if (dto != null) {
                name = dto.name
                lastName = dto.lastName
                imageURL = dto.imageURL
                gender = dto.gender
                email = dto.email
                role = dto.role
                birthDate = dto.birthDate
                authenticated = dto.isAuthenticated
            }
        }
        realm.close()
        constructUser()
    }

    fun persistUser() {
        db.persistUser()
    }

    /** Builds the shared module's user from User.instance and the session cookie; nobody when not signed in. */
    fun constructUser() {
        val cookie = CookieManager(context).loadToken()
        FkKmm.currentUser = if (User.instance.isAuthenticated && cookie.isNotEmpty()) CurrentUser(cookie) else null
    }

    /** The session ended (logout, or the backend answered 401): the user is forgotten everywhere. */
    fun logout() {
        User.instance.clear()
        persistUser()
        CookieManager(context).clear()
        constructUser()
    }
}
