/*
 * Turns nullable timetable DTOs for tabs, trainers and lessons into database models by replacing
 * each missing field with a fixed default. Tabs and lessons are stamped with the club id the
 * caller passes in. The mapper holds no state, so its methods can be called in any order.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TabModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableTrainerModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TabDTO
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TimeTableLessonDTO
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TrainerDTO
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.getSomeOldDate

class TimeTableDTOToModelMapper {

    /**
     * A missing id becomes 0 and a missing name becomes an empty string; clubId comes from the
     * argument, never from the DTO.
     */
    fun mapTab(from: TabDTO, selectedClubId: Int) = TabModel(
            id = from.id ?: 0,
            clubId = selectedClubId,
            name = from.name ?: ""
    )

    /**
     * Each of the seven text fields falls back to an empty string, and no club id is attached.
     */
    fun mapTrainer(from: TrainerDTO) = TimeTableTrainerModel(
            crmId = from.crmId ?: "",
            fullName = from.fullName ?: "",
            name = from.name ?: "",
            lastName = from.lastName ?: "",
            position = from.position ?: "",
            imageUrl = from.imageUrl ?: "",
            descriptionText = from.descriptionText ?: ""
    )

    /**
     * Missing flags become false, availability becomes -1 and tabId becomes 0. A null date is
     * parsed as an empty string, and when parse yields null, getSomeOldDate supplies the value.
     * trainerChange and isCancelled are copied without defaults.
     */
    fun mapLesson(from: TimeTableLessonDTO, selectedClubId: Int): TimeTableLessonModel {
        return TimeTableLessonModel(
                name = from.name ?: "",
                startTime = from.startTime ?: "",
                endTime = from.endTime ?: "",
                place = from.place ?: "",
                descriptionText = from.descriptionText ?: "",
                date = DateFormatterJson.parse(from.date ?: "") ?: getSomeOldDate(),
                coachId = from.coachId ?: "",
                color = from.color ?: "",
                pay = from.pay ?: false,
                availability = from.availability ?: -1,
                serviceId = from.serviceId ?: "",
                appointmentId = from.appointmentId ?: "",
                appointment = from.appointment ?: false,
                tabId = from.tabId ?: 0,
                clubId = selectedClubId,
                trainerChange = from.trainerChange,
                newTrainerId = from.newTrainerId ?: "",
                isCancelled = from.isCancelled
        )
    }
}
