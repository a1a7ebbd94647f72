/*
 * Declares a presenter contract that navigates based on an integer type code.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

interface NotificationDescriptionPresenter {

    fun navigateTo(type: Int)
}
