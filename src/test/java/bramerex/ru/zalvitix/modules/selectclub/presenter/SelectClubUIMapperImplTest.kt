package bramerex.ru.zalvitix.modules.selectclub.presenter

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.ui.components.items.StartMarginDividerItem

// ClubSettings' defaults read Settings, whose defaults read the app's strings
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectClubUIMapperImplTest {

    private val resources = object : ResourcesProvider {
        override fun getString(resIdentifier: Int, vararg arguments: Any) = ""
        override fun getStringArray(resIdentifier: Int) = arrayOf<String>()
        override fun getDrawableResourceId(name: String): Int? = if (name == "club_icon") 42 else 0
    }

    private val mapper = SelectClubUIMapperImpl(resources)

    @Before
    fun appContext() {
        ZalviTixApp.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun clearSettings() {
        ClubSettings.clubs.clear()
    }

    private fun describe(items: List<Any>) = items.map {
        when (it) {
            is CityItem -> "city:${it.name}"
            is ClubItem -> "club:${it.id}"
            is StartMarginDividerItem -> "-"
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun clubsOfOneCityComeWithoutHeadersAndWithDividersBetween() {
        ClubSettings.clubs[1] = ClubSettings(city = "Москва")
        ClubSettings.clubs[2] = ClubSettings(city = "Москва")

        val items = mapper.map(listOf(ClubData(id = 1, name = "Центральный"), ClubData(id = 2, name = "Северный")))

        assertEquals(listOf("club:1", "-", "club:2"), describe(items))
    }

    @Test
    fun clubsAreGroupedUnderTheirCitiesAndClubsWithoutACityGoToTheRest() {
        ClubSettings.clubs[1] = ClubSettings(city = "Тверь")
        ClubSettings.clubs[2] = ClubSettings(city = "Москва")
        ClubSettings.clubs[3] = ClubSettings(city = "Москва")

        val items = mapper.map((1..4).map { ClubData(id = it, name = "Клуб $it") })

        assertEquals(
            listOf("city:Москва", "club:2", "-", "club:3", "city:Остальные", "club:4", "city:Тверь", "club:1"),
            describe(items)
        )
    }

    @Test
    fun aClubShowsItsOwnIconOrTheAppLogo() {
        ClubSettings.clubs[1] = ClubSettings(icon = "club_icon")

        val items = mapper.map(listOf(ClubData(id = 1, name = "А", address = "ул. Мира, 1"), ClubData(id = 2, name = "Б")))
            .filterIsInstance<ClubItem>()

        assertEquals(42, items[0].image)
        assertEquals("ул. Мира, 1", items[0].address)
        assertEquals(R.drawable.logo, items[1].image)
        assertTrue(items.all { it.name.isNotEmpty() })
    }
}
