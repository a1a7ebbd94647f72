/*
 * Presenter contract of the free-rooms screen: load rooms, record a picked time, and book.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.presenter

interface ResultPresenter {
    fun requestData(selectedTime: Int?, selectedDate: String, selectedRoom: String)
    fun bookClicked(duration: Int, roomId: String, date: String)
    fun roomSelected(position: Int, time: String, timeDay: String)
}
