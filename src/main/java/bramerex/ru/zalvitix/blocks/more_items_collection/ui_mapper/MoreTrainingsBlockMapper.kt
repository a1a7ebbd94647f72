/*
 * Converts TrainingData records into the models the trainings block shows: a personal-lesson
 * description, a timetable lesson for group trainings, or a mixed list headed by an add-training
 * entry. Both single-training mappings parse the same dash-separated date string into a Calendar
 * set from the current instant. They then render that Calendar with
 * SimpleDayAndMonthDateTimeFormatter. The list mapping passes the trainings through unchanged.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import com.zalvitix.kmm.data.trainings.TrainingData
import java.util.Calendar
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.items.AddTrainingItem
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.util.SimpleDayAndMonthDateTimeFormatter

class MoreTrainingsBlockMapper {

    fun mapPersonalTraining(training: TrainingData): PersonalLessonDescriptionData {
        val c = Calendar.getInstance()
        // Expects year, month and day separated by dashes. A non-numeric part throws
        // NumberFormatException, and fewer than three parts makes the indexing below throw
        // IndexOutOfBoundsException.
        val list = training.date.split("-").map { it.toInt() }
        // Calendar months are zero-based, so a parsed month of 4 becomes 3. Hour, minute and
        // second keep the current time, because only the date fields are set.
        c.set(list[0], list[1] - 1, list[2])
        val date = SimpleDayAndMonthDateTimeFormatter.format(c.time)
        return PersonalLessonDescriptionData(
            coachName = training.coach.name,
            coachLastName = training.coach.lastName,
            coachId = training.coach.crmId,
            coachImage = training.coach.image,
            lessonName = training.name,
            position = training.coach.position,
            description = training.description,
            date = date,
            startTime = training.startTime,
            endTime = training.endTime,
            appointmentId = training.appointmentId,
            place = training.place,
            color = training.color,
            isApproved = training.isApproved,
            type = training.type
        )
    }

    /**
     * Same date parsing as mapPersonalTraining, but the Calendar's Date is also kept unformatted
     * in the date field.
     */
    fun mapGroupTraining(training: TrainingData): TimeTableLessonData {
        val c = Calendar.getInstance()
        val list = training.date.split("-").map { it.toInt() }
        c.set(list[0], list[1] - 1, list[2])

        // The entry is always marked as booked (appointment true) and unpaid, with tabId 0. The
        // trainer's fullName joins name and last name with one space, and its description is left
        // empty.
        return TimeTableLessonData(
            name = training.name,
            startTime = training.startTime,
            endTime = training.endTime,
            place = training.place,
            description = training.description,
            dateFormatted = SimpleDayAndMonthDateTimeFormatter.format(c.time),
            date = c.time,
            trainer = TrainerData(
                crmId = training.coach.crmId,
                fullName = "${training.coach.name} ${training.coach.lastName}",
                name = training.coach.name,
                lastName = training.coach.lastName,
                position = training.coach.position,
                imageUrl = training.coach.image,
                description = ""
            ),
            color = training.color,
            pay = false,
            availability = training.availability,
            serviceId = training.serviceId,
            appointmentId = training.appointmentId,
            appointment = true,
            tabId = 0
        )
    }

    /**
     * Returns a new list whose first element is an AddTrainingItem, followed by every training in
     * input order, so an empty input still yields one element.
     */
    fun map(from: List<TrainingData>): List<Any> {
        val mappedList = mutableListOf<Any>()
        val addTraining = AddTrainingItem()
        mappedList.add(addTraining)
        return mappedList + from
    }

}
