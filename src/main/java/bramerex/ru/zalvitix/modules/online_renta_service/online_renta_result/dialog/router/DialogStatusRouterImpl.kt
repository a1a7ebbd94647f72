package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.router

import bramerex.ru.zalvitix.app.FragmentNavigator

class DialogStatusRouterImpl(private val fragmentNavigator: FragmentNavigator) {

    /** The room is booked: leaves the list of free rooms for the rent form. */
    fun close() {
        fragmentNavigator.removeLastFragmentFromBackstask()
    }
}
