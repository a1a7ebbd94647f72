package bramerex.ru.zalvitix.user

/** The signed-in user of the app (one per process); UserManager loads it from and saves it to the DB. */
class User private constructor() {

    var name: String = ""
    var lastName: String = ""
    var imageURL: String = ""
    var gender: String = ""
    var email: String = ""
    var role: String = ""
    var birthDate: String = ""

    // callers read it as `authenticated`, `isAuthenticated` and `isAuthenticated()`
    @get:JvmName("getAuthenticated") @set:JvmName("setAuthenticated")
    var authenticated: Boolean = false

    var isAuthenticated: Boolean
        @JvmName("isAuthenticatedProperty") get() = authenticated
        @JvmName("setAuthenticatedProperty") set(value) { authenticated = value }

    fun isAuthenticated(): Boolean = authenticated

    val fullName: String
        get() = "$name $lastName".trim()

    /** Forgets the signed-in user (logout, family member switch). */
    fun clear() {
        name = ""
        lastName = ""
        imageURL = ""
        gender = ""
        email = ""
        role = ""
        birthDate = ""
        authenticated = false
    }

    companion object {
        @get:JvmName("instance")
        val instance: User = User()

        // Kotlin callers write User.getInstance(), Java ones User.Companion.getInstance()
        fun getInstance(): User = instance
    }
}
