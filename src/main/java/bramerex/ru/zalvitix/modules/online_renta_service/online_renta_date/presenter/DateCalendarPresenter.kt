/*
 * Declares the one action a calendar presenter handles, which is a date string being chosen.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.presenter

interface DateCalendarPresenter {

    fun dateClicked(date: String)

}
