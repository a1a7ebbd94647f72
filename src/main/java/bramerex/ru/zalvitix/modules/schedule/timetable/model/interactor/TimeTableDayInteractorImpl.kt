/*
 * Loads one day's lessons from the local timetable database, attaches each lesson's trainer and
 * reports the result to interactorOutput. requestLessons is the entry point. loadLessons reads the
 * lessons and all trainers, converts the trainer rows to TrainerData and, for each lesson, picks
 * the trainer whose crmId matches the id chosen by getTrainerId. Under the SURGUT design, an empty
 * list for a day that condition.checkDay accepts is reported through lessonsNotReceived instead of
 * lessonsReceived.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import java.util.Date

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class TimeTableDayInteractorImpl(private val timeTableDB: TimeTableDB,
                                 private val condition: ScheduleLoadingCondition) :
        BaseInteractor<TimeTableDayInteractorOutput>(timeTableDB.db), TimeTableDayInteractor {

    override fun requestLessons(date: Date) {
        val lessons = loadLessons(date)
        // All three checks must hold. Under any other design, or for a day checkDay rejects, an
        // empty day still reaches lessonsReceived with an empty list.
        if (Settings.DESIGN == TypeDesign.SURGUT && condition.checkDay(date) && lessons.isEmpty()) {
            interactorOutput.lessonsNotReceived()
            return
        }
        interactorOutput.lessonsReceived(lessons)
    }

    private fun loadLessons(date: Date): List<TimeTableLessonData> {
        // The same date is passed as both bounds, so only that single day is requested.
        val lessons: List<TimeTableLessonModel> = timeTableDB.loadTimeTable(date, date)
        // Trainers are loaded and mapped once per request, so each lesson then does a linear
        // search in memory rather than another database call.
        val trainers: List<TrainerData> = timeTableDB.loadTrainers().map {
            TrainerData(
                    it.crmId,
                    it.fullName,
                    it.name,
                    it.lastName,
                    it.position,
                    it.imageUrl,
                    it.descriptionText
            )
        }

        return lessons.map {
            val trainerId = getTrainerId(it)
            // The result is null when no trainer matches; if several trainers share a crmId, the
            // first one in load order wins.
            val trainer: TrainerData? = trainers.firstOrNull { it.crmId == trainerId }
            // The lesson date goes in twice: once as text built by MonthNameAndDateFormatter, and
            // once as the raw value.
            TimeTableLessonData(
                    it.name,
                    it.startTime,
                    it.endTime,
                    it.place,
                    it.descriptionText,
                    MonthNameAndDateFormatter.format(it.date),
                    it.date,
                    trainer,
                    it.color,
                    it.pay,
                    it.availability,
                    it.serviceId,
                    it.appointmentId,
                    it.appointment,
                    it.tabId,
                    it.trainerChange,
                    it.newTrainerId,
                    it.isCancelled
            )
        }
    }

    // A replacement trainer, when set, takes the place of the scheduled coach
    private fun getTrainerId(lesson: TimeTableLessonModel): String {
        // When trainerChange is true, newTrainerId is used even if coachId is set.
        return if (!lesson.trainerChange)
            lesson.coachId
        else
            lesson.newTrainerId
    }
}
