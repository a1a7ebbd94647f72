package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem
import bramerex.ru.zalvitix.util.DateFormatterJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduledLessonsMapperImplTest {

    private fun lesson(name: String, date: String, start: String, type: String) = ScheduledLessonData(
        name, DateFormatterJson.parse(date)!!, start, "23:00", "a-$name", "Зал", true,
        CoachData("Иван", "Петров", "", "c1", "Тренер", "79990000000"), type, "#FF0000", "", 10
    )

    @Test
    fun groupsLessonsByDayInTimeOrder() {
        val rows = ScheduledLessonsMapperImpl().map(listOf(
            lesson("Йога", "2026-03-06", "10:00", "group"),
            lesson("Бокс", "2026-03-05", "18:00", "group"),
            lesson("Персональная", "2026-03-05", "09:00", "personal")
        ))

        assertEquals(7, rows.size)
        assertTrue(rows[0] is HeaderItem2)
        assertEquals("Персональная", (rows[1] as PersonalLessonItem).lessonName)
        assertEquals("05.03.2026", (rows[1] as PersonalLessonItem).date)
        assertTrue(rows[2] is FullDividerItem)
        assertEquals("Бокс", (rows[3] as GroupLessonItem).lessonName)
        assertTrue(rows[4] is EmptySpaceItem)
        assertTrue(rows[5] is HeaderItem2)
        assertEquals("Йога", (rows[6] as GroupLessonItem).lessonName)
    }
}
