/*
 * Holds the old filter's fragment for routing and declares no methods of its own.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.router

import bramerex.ru.zalvitix.base.BaseView

class TimeTableFilterRouterImpl(val fragment: BaseView) : TimeTableFilterRouter
