package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/** The lessons chosen in branch [name], shown as chips that take a lesson out when tapped. */
class FlowRecyclerItem(val name: String, val lessons: List<String>)
