/*
 * Presenter contract for loading and reloading data and handling room, date, duration and submit
 * clicks.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.presenter

interface OnlineRentaServicePresenter {

    fun requestData()
    fun roomClicked()
    fun dateClicked()
    fun durationClicked()
    fun submitClicked()
    fun reload()
}
