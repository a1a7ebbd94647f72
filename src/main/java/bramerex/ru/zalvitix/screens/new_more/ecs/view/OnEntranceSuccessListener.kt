package bramerex.ru.zalvitix.screens.new_more.ecs.view

/** Told when the club's entrance or exit was opened. */
interface OnEntranceSuccessListener {
    /**
     * Takes no argument, so it does not say whether the entrance or the exit was opened.
     */
    fun onSuccess()
}
