package com.zalvitix.kmm.screens.client_description_screen.mapper

import com.zalvitix.kmm.data.client_lessons.ClientLessonDto
import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.data.profile.ProfileQuote
import com.zalvitix.kmm.design_system.items.HeaderItem2
import com.zalvitix.kmm.screens.client_description_screen.interactor.dto.ProfileQuoteDto

/** Another client's page: their quote, and their lessons under a header per day. */
class ClientDescreptionScreenMapper {

    /**
     * Missing fields become "". The coach name joins only the parts present, so a first name alone
     * gives just that name and no coach gives "".
     */
    fun parseResponseToClientLesson(dto: ClientLessonDto) = ClientLesson(
        name = dto.name.orEmpty(),
        date = dto.date.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        place = dto.place.orEmpty(),
        color = dto.color.orEmpty(),
        coachName = listOfNotNull(dto.coach?.name, dto.coach?.lastName).joinToString(" ")
    )

    /**
     * A missing quote becomes "".
     */
    fun mapQuote(dto: ProfileQuoteDto) = ProfileQuote(dto.quote.orEmpty())

    /** The day's header (its text the lesson's yyyy-MM-dd date), then that day's lessons. */
    fun prepareList(lessons: List<ClientLesson>): List<Any> =
        lessons.groupBy { it.date }.flatMap { (date, dayLessons) -> listOf(HeaderItem2(date)) + dayLessons }
}
