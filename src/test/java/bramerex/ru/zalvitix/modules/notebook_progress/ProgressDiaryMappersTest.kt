package bramerex.ru.zalvitix.modules.notebook_progress

import android.app.Application
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.NoteDto
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.ProgressDiaryDto
import bramerex.ru.zalvitix.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapper
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapperImpl
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/** The progress diary from the backend's notes to the rows the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressDiaryMappersTest {

    @Before
    fun setUp() {
        // Settings (the default note colour) reads its texts through the app's context
        ZalviTixApp.appContext = RuntimeEnvironment.getApplication()
    }

    private fun date(month: Int, day: Int, hour: Int): Date =
        Calendar.getInstance().apply { clear(); set(2024, month - 1, day, hour, 0) }.time

    private fun note(name: String, date: Date?, color: String? = null) =
        NoteDto(name, "10:00", "11:00", null, null, color, "Анна", "Петрова", null, "Тренер", date, null)

    @Test
    fun notesAreGroupedByDayNewestFirstWithTheirPlaceAsId() {
        val dto = ProgressDiaryDto(listOf(
            note("Йога", date(3, 5, 9)),
            note("Пилатес", date(3, 7, 18), "#FF0000"),
            note("Бокс", date(3, 5, 19))
        ))
        val entity = ProgressDiaryDtoMapper().map(dto)
        assertEquals(listOf(0, 1, 2), entity.notes.map { it.id })
        assertEquals("", entity.notes[0].lessonTag)

        val rows = ProgressDiaryUIMapperImpl().map(entity)
        assertEquals(listOf("7 марта", "Пилатес", "5 марта", "Бокс", "Йога", "space"), rows.map {
            when (it) {
                is HeaderItem -> it.title
                is NoteItem -> it.lessonName
                is EmptySpaceItem -> "space"
                else -> it.toString()
            }
        })
        val pilates = rows[1] as NoteItem
        assertEquals(1, pilates.id)
        assertEquals(Color.parseColor("#FF0000"), pilates.color)
        assertEquals("Анна Петрова", pilates.trainerFullName)
        assertEquals(Settings.COLOR_PRIMARY, (rows[3] as NoteItem).color)
    }

    @Test
    fun anEmptyDiaryHasNoRows() {
        assertTrue(ProgressDiaryUIMapperImpl().map(ProgressDiaryDtoMapper().map(ProgressDiaryDto(null))).isEmpty())
    }
}
