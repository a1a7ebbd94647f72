/*
 * Checks UserManager's round trip through the Realm-backed DB and the cookie store. A saved,
 * authenticated user and a saved session token come back on initialize, with the token also handed
 * to FkKmm.currentUser. After logout, initialize restores none of the three. Both User.instance
 * and FkKmm.currentUser are process-wide, so setUp and tearDown reset them.
 */
package bramerex.ru.zalvitix.user

import android.content.Context
import org.robolectric.RuntimeEnvironment
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import com.zalvitix.kmm.FkKmm
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: DB
    private lateinit var userManager: UserManager

    @Before
    fun setUp() {
        // Realm must be initialised before DB is constructed on top of it.
        Realm.init(context)
        db = DB(ErrorHandler())
        userManager = UserManager(db, context)
        User.instance.clear()
        FkKmm.currentUser = null
    }

    @After
    fun tearDown() {
        User.instance.clear()
        FkKmm.currentUser = null
    }

    @Test
    fun aSignedInUserComesBackAtStartWithTheSessionForTheSharedModule() {
        User.instance.name = "Анна"
        User.instance.lastName = "Петрова"
        User.instance.isAuthenticated = true
        userManager.persistUser()
        CookieManager(context).saveToken("sessionid=s1")
        // Clearing the in-memory user makes the assertions after initialize prove the values were
        // read back from storage.
        User.instance.clear()

        userManager.initialize()

        assertEquals("Анна Петрова", User.instance.fullName)
        assertTrue(User.instance.isAuthenticated())
        assertEquals("sessionid=s1", FkKmm.currentUser?.authTokenCookie)
    }

    @Test
    fun logoutForgetsTheUserEverywhere() {
        User.instance.name = "Анна"
        User.instance.isAuthenticated = true
        userManager.persistUser()
        CookieManager(context).saveToken("sessionid=s1")
        userManager.constructUser()

        userManager.logout()
        // Running initialize after logout shows that storage holds nothing to restore: an empty
        // name, an empty token and a null currentUser.
        userManager.initialize()

        assertFalse(User.instance.isAuthenticated)
        assertEquals("", User.instance.name)
        assertEquals("", CookieManager(context).loadToken())
        assertNull(FkKmm.currentUser)
    }
}
