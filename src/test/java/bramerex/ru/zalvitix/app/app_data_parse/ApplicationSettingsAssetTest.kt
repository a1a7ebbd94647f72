/*
 * Reads the bundled application_settings.json from the source tree with a Gson that has the
 * LocalizedString deserializer registered, then checks the parsed ApplicationSettings: design,
 * login flow, history and schedule options, clubs, club settings and the full list of menu types
 * in order. A second test shows that a localized text may be written in the JSON as a bare string
 * or as an object keyed by language.
 */
package bramerex.ru.zalvitix.app.app_data_parse

import com.google.gson.GsonBuilder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.ApplicationSettings
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.zalvitix.app.app_data_parse.model.json_adapters.LocalizedStringJsonDeserializer
import bramerex.ru.zalvitix.modules.history.HistoryScreenType

/** The bundled assets/application_settings.json read as ApplicationSettingsParser reads it (same Gson set-up). */
class ApplicationSettingsAssetTest {

    /**
     * Parsed once per test instance. The path is relative to the working directory, so the tests
     * must run from the module's root.
     */
    private val settings: ApplicationSettings = GsonBuilder()
        .registerTypeAdapter(LocalizedString::class.java, LocalizedStringJsonDeserializer())
        .create()
        .fromJson(File("src/main/assets/application_settings.json").readText(), ApplicationSettings::class.java)

    @Test
    fun bundledSettingsHoldClubsModulesAndEveryMenuType() {
        assertEquals(TypeDesign.OLD, settings.baseSettings?.design)
        assertEquals(LoginFlow.SMS, settings.baseSettings?.loginFlow)
        assertEquals(HistoryScreenType.ALL, settings.history?.screenType)
        // The schedule keeps the picker button type in its raw form;
        // WeeksPickerButtonType.getValue turns it into the enum.
        assertEquals(WeeksPickerButtonType.TODAY, WeeksPickerButtonType.getValue(settings.schedule?.weeksPickerButtonType))

        assertEquals(listOf("Центральный", "Северный"), settings.clubs?.map { it.name })
        assertEquals("ул. Ленина, 1", settings.clubs?.get(0)?.address?.ru)
        // Club settings are a list separate from the clubs, matched to them by id.
        assertEquals(listOf(1, 2), settings.clubSettings?.map { it.id })
        assertNotNull(settings.clubSettings?.get(1)?.adsAgreement)

        val menuTypes = settings.menuItems?.map { it.type }
        // The exact order is checked because it is the menu's order, with 3 first as the first
        // tab.
        assertEquals(listOf(3, 2, 17, 5, 4, 7, 8, 10, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 25, 31, 33, 55, 56), menuTypes)
        assertEquals("Расписание", settings.menuItems?.get(0)?.name?.ru)
    }

    @Test
    fun localizedTextMayBePlainOrPerLanguage() {
        val gson = GsonBuilder().registerTypeAdapter(LocalizedString::class.java, LocalizedStringJsonDeserializer()).create()

        // A plain JSON string becomes a LocalizedString holding only that text; the object form
        // below also fills en.
        assertEquals(LocalizedString("Акции"), gson.fromJson("\"Акции\"", LocalizedString::class.java))
        assertEquals(LocalizedString("Акции", en = "Promotions"), gson.fromJson("""{"ru":"Акции","en":"Promotions"}""", LocalizedString::class.java))
    }
}
