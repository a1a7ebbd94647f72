/*
 * Routes timetable screens to their next destination through the navigator of the view it was
 * built with, picking between two screen variants by the global design setting. The filter and
 * lesson detail screens replace the current fragment, with the OLD design getting the older screen
 * and any other design the newer one, while club selection opens in a pull-up panel.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.router

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubFragment

class TimeTableRouterImpl(val fragment: BaseView) : TimeTableRouter {

    override fun openFilter() {
        if(Settings.DESIGN == TypeDesign.OLD) fragment.fragmentNavigator.changeFragment(TimeTableFilterFragment())
        else fragment.fragmentNavigator.changeFragment(FilterFragment())
    }

    override fun openSelectClub() {
        fragment.fragmentNavigator.showInPullUp(SelectClubFragment(true))
    }

    /**
     * The lesson data goes unchanged to whichever description screen is chosen, so both variants
     * must accept the same TimeTableLessonData.
     */
    override fun openLessonDescription(data: TimeTableLessonData) {
        if(Settings.DESIGN == TypeDesign.OLD) fragment.fragmentNavigator
            .changeFragment(LessonDescriptionFragment.newInstance(data))
        else fragment.fragmentNavigator
            .changeFragment(LessonDescriptionFragment2.newInstance(data))
    }
}
