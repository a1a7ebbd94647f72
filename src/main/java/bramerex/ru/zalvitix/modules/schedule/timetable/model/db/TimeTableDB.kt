package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject
import java.util.Date
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.util.DateFormatterJson

/** The timetable's part of the app DB: lessons by club and day, the branches (tabs) of a club, the trainers. */
class TimeTableDB(val db: DB) {

    /** Lessons of the club from the day of [startDate] to the day of [endDate], both included, in time order. */
    fun loadTimeTable(startDate: Date, endDate: Date, clubId: Int = db.getSelectedClubId()): List<TimeTableLessonModel> {
        val first = DateFormatterJson.format(startDate)
        val last = DateFormatterJson.format(endDate)
        return db.findObjects(TimeTableLessonModel::class.java, "clubId", clubId)
            .filter { DateFormatterJson.format(it.date) in first..last }
            .sortedWith(compareBy({ it.date }, { it.startTime }))
    }

    fun loadTabs(clubId: Int = db.getSelectedClubId()): List<TabModel> =
        db.findObjects(TabModel::class.java, "clubId", clubId)

    fun loadTrainers(): List<TimeTableTrainerModel> = db.allObjects(TimeTableTrainerModel::class.java)

    fun persistObjects(objects: List<RealmObject>) = db.persistObjects(objects)

    fun deleteObjects(objects: List<RealmObject>) = db.deleteObjects(objects)
}
