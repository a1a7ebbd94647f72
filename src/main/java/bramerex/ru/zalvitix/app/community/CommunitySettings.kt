package bramerex.ru.zalvitix.app.community

/** Community features: friends and greetings between clients. */
object CommunitySettings {

    @JvmField var FRIENDSHIP_AVAILABLE = false
    @JvmField var GREETINGS_AVAILABLE = false
}
