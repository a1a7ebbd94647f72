/*
 * Checks that LocalizedString.value picks the text for the default locale's language, giving
 * English for "en" and falling back to Russian for "uk" and "de".
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class LocalizedStringTest {
    /**
     * The default locale is JVM-wide, so it is saved here and restored after each test.
     */
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun valueFollowsTheDeviceLanguageAndFallsBackToRussian() {
        val text = Gson().fromJson("""{"ru":"Расписание","en":"Timetable"}""", LocalizedString::class.java)

        Locale.setDefault(Locale("en"))
        assertEquals("Timetable", text.value)
        Locale.setDefault(Locale("uk"))
        assertEquals("Расписание", text.value)
        Locale.setDefault(Locale("de"))
        assertEquals("Расписание", text.value)
    }
}
