/*
 * Loads a club's timetable for a date range from the network, replaces the stored lessons and tabs
 * with the response, and reports the outcome to the interactor output. requestLessons first asks
 * the loading condition whether the range may be requested, and reports an error at once if not.
 * Otherwise the request runs on a new thread and its result arrives on the Android main thread.
 * There, persistLessons writes to the database before the output is notified and the load date is
 * recorded. On failure, the stored load date for the range is cleared before the error is
 * reported.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TimeTableDTO
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.DateFormatterJson
import java.util.Calendar
import java.util.Date

class TimeTableInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val mapper: TimeTableDTOToModelMapper,
    private val condition: ScheduleLoadingCondition
) : BaseInteractor<TimeTableInteractorOutput>(timeTableDB.db), TimeTableInteractor {

    override fun requestLessons(startDate: Date, endDate: Date) {
        // When the check fails, no request is made, but the output still gets error so that
        // callers can drop any pending state for this range.
        if (!condition.check(startDate, endDate)) {
            ErrorHandler().handle("Last schedule loading date was ${condition.loadLastScheduleLoadingDate(startDate, endDate)}")
            ErrorHandler().handle("Wait some time to make a timetable request")
            interactorOutput.error(startDate, endDate)
        } else {
            // The selected club id is read once and used for both the request and the stored rows,
            // so the two cannot differ mid-request.
            val id = db.getSelectedClub().club.id
            ServiceFactory.getTimeTableApiService()
                .getTimeTable(id, DateFormatterJson.format(startDate), DateFormatterJson.format(endDate))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)

                        condition.cleanLastScheduleLoadingDate(startDate, endDate)

                        interactorOutput.error(startDate, endDate)
                    },
                    onNext = {
                        persistLessons(it, startDate, endDate, id)

                        interactorOutput.lessonsReceived(startDate, endDate)

                        condition.persistLastScheduleLoadingDate(startDate, endDate)
                    }
                )
        }
    }

    override fun clubName(): Single<String> {
        val clubName = db.loadClubs().find { it.id == db.getSelectedClubId() }?.name ?: ""
        return Single.just(clubName)
    }

    /**
     * Runs on the main thread inside onNext, before lessonsReceived, so the view reloads data that
     * is already written.
     */
    private fun persistLessons(timeTable: TimeTableDTO, startDate: Date, endDate: Date, selectedClubId: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = endDate
        // endDate is the start of the following week, so the range is inclusive through the day
        // before it; a Monday-to-next-Monday request deletes Monday through Sunday.
        calendar.add(Calendar.DAY_OF_YEAR, -1)

        val lessonsForDelete = timeTableDB.loadTimeTable(startDate, calendar.time, selectedClubId)
        val tabsForDelete = timeTableDB.loadTabs(selectedClubId)

        // A null list in the response becomes empty, so the old lessons or tabs are still deleted
        // and the range ends up empty.
        val lessonsForPersist = timeTable.lessons?.mapIndexed { _, it -> mapper.mapLesson(it, selectedClubId) } ?: listOf()
        val trainersForPersist = timeTable.trainers?.mapIndexed { _, it -> mapper.mapTrainer(it) } ?: listOf()
        val tabsForPersist = timeTable.tabs?.mapIndexed { _, it -> mapper.mapTab(it, selectedClubId) } ?: listOf()

        // Lessons are replaced only within the range, but tabs are replaced for the whole club;
        // trainers are only added, never deleted here.
        timeTableDB.deleteObjects(lessonsForDelete)
        timeTableDB.persistObjects(lessonsForPersist)
        timeTableDB.deleteObjects(tabsForDelete)
        timeTableDB.persistObjects(tabsForPersist)
        timeTableDB.persistObjects(trainersForPersist)
    }
}
