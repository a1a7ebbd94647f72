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
        val list = training.date.split("-").map { it.toInt() }
        c.set(list[0], list[1] - 1, list[2])
        val date = SimpleDayAndMonthDateTimeFormatter.format(c.time)
        return PersonalLessonDescriptionData(
            name = training.coach.name,
            surname = training.coach.lastName,
            crmId = training.coach.crmId,
            photoURL = training.coach.image,
            title = training.name,
            coachType = training.coach.position,
            description = training.description,
            date = date,
            time = training.startTime,
            endTime = training.endTime,
            appointmentId = training.appointmentId,
            place = training.place,
            color = training.color,
            isPrepaid = training.isApproved,
            type = training.type
        )
    }

    fun mapGroupTraining(training: TrainingData): TimeTableLessonData {
        val c = Calendar.getInstance()
        val list = training.date.split("-").map { it.toInt() }
        c.set(list[0], list[1] - 1, list[2])

        return TimeTableLessonData(
            name = training.name,
            time = training.startTime,
            endTime = training.endTime,
            place = training.place,
            description = training.description,
            displayTime = SimpleDayAndMonthDateTimeFormatter.format(c.time),
            date = c.time,
            id = training.coach.crmId,
            trainer = TrainerData(
                id = training.coach.crmId,
                displayName = "${training.coach.name} ${training.coach.lastName}",
                firstName = training.coach.name,
                secondName = training.coach.lastName,
                specialization = training.coach.position,
                photoUrl = training.coach.image,
                ""
            ),
            color = training.color,
            false,
            availability = training.availability,
            serviceId = training.serviceId,
            appointmentId = training.appointmentId,
            true,
            0,
            tags = emptyList()
        )
    }

    fun map(from: List<TrainingData>): List<Any> {
        val mappedList = mutableListOf<Any>()
        val addTraining = AddTrainingItem()
        mappedList.add(addTraining)
        return mappedList + from
    }

}
