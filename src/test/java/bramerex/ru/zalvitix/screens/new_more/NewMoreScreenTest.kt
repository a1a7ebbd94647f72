package bramerex.ru.zalvitix.screens.new_more

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlock

/** The More tab of the bundled settings opens the new More screen, its blocks filled from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewMoreScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }

    private fun openMore(activity: MainActivity = AppRun.launch()): NewMoreScreen {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = 11
        AppRun.settle(6000)
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NewMoreScreen>().single()
    }

    @Test
    fun signedOutMoreTabShowsTheClubsBlocks() {
        val screen = openMore()
        val texts = AppRun.visibleTexts(screen.requireView())
        // upper header for a guest, the selected club from the clubs the backend gave
        assertTrue(texts.toString(), texts.contains("Войдите\nв профиль"))
        assertTrue(texts.toString(), texts.contains("Центральный"))
        assertTrue(texts.toString(), texts.contains("ул. Ленина, 1"))
        // the services tiles of the settings, less those a guest can't use
        val tiles = screen.blocks.filterIsInstance<MoreServicesCollectionBlock>().single().list.map { (it as MoreItemsCollectionList).name }
        assertTrue(tiles.toString(), tiles.contains("Расписание"))
        assertFalse(tiles.toString(), tiles.contains("Чаты"))
        // now in the club: only the number for a guest
        assertTrue(texts.toString(), texts.contains("Сейчас в клубе"))
        // no personal blocks for a guest
        assertFalse(texts.toString(), texts.contains("Мои счета"))
    }

    @Test
    fun signedInMoreTabShowsTheClientsBlocks() {
        val activity = AppRun.launch()
        // the header's profile block of a guest opens the login
        openMore(activity).requireView().findViewById<View>(R.id.profileBlock).performClick()
        AppRun.settle()
        AppRun.signIn(activity)
        val texts = AppRun.visibleTexts(openMore().requireView())
        // the client's name in the header, the deposits and membership cards of the stand-in backend's client
        assertTrue(texts.toString(), texts.contains("Анна\nСмирнова"))
        assertTrue(texts.toString(), texts.contains("Мои счета"))
        assertTrue(texts.toString(), texts.contains("Мои абонементы"))
    }
}
