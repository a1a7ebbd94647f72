/*
 * Reads timetable data from TimeTableDB and converts each record into a presentation entity. Each
 * request method then passes the converted list to interactorOutput within the same call and
 * returns nothing itself. Branch tabs and lessons are limited to the club in db.selectedClub.
 * Trainers are loaded with no club argument.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor

import java.util.Date

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.util.MonthNameFormatter

class TimeTableFilterInteractorImpl(val timeTableDB: TimeTableDB) :
    BaseInteractor<TimeTableFilterInteractorOutput>(timeTableDB.db),
    TimeTableFilterInteractor {

    override fun requestBranches() {
        // Tabs are reduced to their id and name only, which is all the branch checklist needs.
        interactorOutput.branchesReceived(
            timeTableDB.loadTabs(timeTableDB.db.selectedClub.club.id)
                .map { TabData(it.id, it.name) }
        )
    }

    override fun requestTrainers() {
        interactorOutput.trainersReceived(
            timeTableDB.loadTrainers()
                .map { TrainerData(it.crmId, it.fullName, it.name, it.lastName, it.position, it.imageUrl, it.descriptionText) })
    }

    override fun requestLessons(
        startDate: Date,
        endDate: Date
    ) {
        // Lessons in the given date range for the selected club are copied field by field. Each
        // keeps its raw date plus a month-name text of it, and trainer is always set to
        // TrainerData.EMPTY on this path.
        interactorOutput.lessonsReceived(timeTableDB.loadTimeTable(startDate, endDate, timeTableDB.db.selectedClub.club.id).map { TimeTableLessonData(
            name = it.name,
            startTime = it.startTime,
            endTime = it.endTime,
            dateFormatted = MonthNameFormatter.format(it.date),
            date = it.date,
            place = it.place,
            description = it.descriptionText,
            color = it.color,
            pay = it.pay,
            availability = it.availability,
            serviceId = it.serviceId,
            appointmentId = it.appointmentId,
            appointment = it.appointment,
            tabId = it.tabId,
            trainerChange = it.trainerChange,
            newTrainerId = it.newTrainerId,
            trainer = TrainerData.EMPTY,
            isCancelled = it.isCancelled
        ) })
    }

}
