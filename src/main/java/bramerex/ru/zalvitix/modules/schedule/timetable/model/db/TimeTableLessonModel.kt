package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject
import java.util.Date

/** A group lesson of the timetable as kept in Realm (one club, one day). */
open class TimeTableLessonModel(
        var name: String = "",
        var startTime: String = "",
        var endTime: String = "",
        var place: String = "",
        var descriptionText: String = "",
        var date: Date = Date(0),
        var coachId: String = "",
        var color: String = "",
        var pay: Boolean = false,
        var availability: Int = -1,
        var serviceId: String = "",
        var appointmentId: String = "",
        var appointment: Boolean = false,
        var tabId: Int = 0,
        var clubId: Int = 0,
        var trainerChange: Boolean = false,
        var newTrainerId: String = "",
        var isCancelled: Boolean = false
) : RealmObject()
