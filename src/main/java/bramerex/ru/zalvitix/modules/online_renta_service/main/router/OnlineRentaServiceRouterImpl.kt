/*
 * Carries out the online rental navigation by building each destination fragment and passing it to
 * the fragmentNavigator inherited from BaseRouterImpl. The result and room screens replace the
 * current fragment through changeFragment. The date and duration pickers open in a pull-up through
 * showInPullUp.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.view.DateCalendarFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view.DurationFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view.ResultFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view.RoomFragment

class OnlineRentaServiceRouterImpl(
        fragmentNavigator: FragmentNavigator, fragment: Fragment
) :
    BaseRouterImpl(fragmentNavigator, fragment), OnlineRentaServiceRouter {

    override fun openResultSearching(roomId: String, date: String, time: Int) {
        // The room id, date and time reach ResultFragment only as arguments to its newInstance
        // factory.
        fragmentNavigator.changeFragment(ResultFragment.newInstance(roomId,  date, time))
    }

    override fun openDateCalendar() {
        fragmentNavigator.showInPullUp(DateCalendarFragment())
    }

    override fun openTimeDuration() {
        fragmentNavigator.showInPullUp(DurationFragment())
    }

    override fun openRoom(rooms: List<OnlineRentaRooms>) {
        // The whole room list goes to RoomFragment.newInstance, and an empty list is passed on as
        // it is.
        fragmentNavigator.changeFragment(RoomFragment.newInstance(rooms))
    }
}
