package bramerex.ru.zalvitix.base

/** Navigation every module router offers. */
interface BaseRouter {
    /** Opens the module the user wanted before having to log in. */
    fun openPendingModule()

    fun openLogin()

    /** Opens the chat with the club's administrator, [message] ready to send. */
    fun openChat(message: String)
}
