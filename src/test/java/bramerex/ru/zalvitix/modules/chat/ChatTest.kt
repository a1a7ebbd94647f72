/*
 * Robolectric tests of the chat screens, driven through views and checked against the test
 * backend's chat_rooms rows. Both tests open the chats signed in through openSignedIn, then move
 * through the list, a conversation and, in the trainer case, the client search, settling after
 * each step. The private send and assertShownAsOwn helpers type and send a message, then check
 * that the row is end-aligned and the input is empty. One test switches off the global
 * Settings.IS_CLIENT_APPLICATION flag, and an @After method sets it back after every test.
 */
package bramerex.ru.zalvitix.modules.chat

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.ClubModulesTest.Companion.openSignedIn
import bramerex.ru.zalvitix.modules.ClubModulesTest.Companion.row
import bramerex.ru.zalvitix.modules.ClubModulesTest.Companion.screenName
import bramerex.ru.zalvitix.modules.ClubModulesTest.Companion.screenView
import bramerex.ru.zalvitix.modules.ClubModulesTest.Companion.tap
import bramerex.ru.zalvitix.modules.ClubModulesTest.Companion.texts
import bramerex.ru.zalvitix.ui.components.views.RoundedTextView

/** The chats (menu type 15): the list, a conversation, and, in the trainer app, a chat started with a client found by name. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Runs after every test, so the trainer-app flag set by one test does not carry over into
     * later tests.
     */
    @After
    fun clientApp() {
        Settings.IS_CLIENT_APPLICATION = true
    }

    @Test
    fun chatRoomsOpenAChatWhereASentMessageIsKeptAndShownAsTheUsersOwn() {
        val activity = openSignedIn(15)
        assertEquals("ChatRoomFragment", screenName(activity))

        // Tapping the row with this companion's name opens that conversation.
        tap(screenView(activity).findViewById(R.id.chatRoomsListView), "Алексей Иванов")
        assertEquals("ChatFragment", screenName(activity))
        assertTrue(texts(messages(activity)).contains("Не забудьте взять перчатки 👍"))

        send(activity, "Спасибо, возьму!")
        // Room 1 must be the conversation just opened. Its last message must be the text sent,
        // with the signed-in client C1001 as the sender.
        val room = AppRun.backend().rows("chat_rooms").first { it.get("id").asInt == 1 }
        val last = room.getAsJsonArray("messages").last().asJsonObject
        assertEquals("Спасибо, возьму!", last.get("text").asString)
        assertEquals("C1001", last.get("sender_id").asString)
        assertShownAsOwn(activity, "Спасибо, возьму!")
    }

    @Test
    fun trainerAppStartsAChatWithAClientFoundByName() {
        val activity = openSignedIn(15)
        // The flag is turned off after the app is open. Navigating to the chats again rebuilds the
        // screen in trainer mode, where the add button must be shown.
        Settings.IS_CLIENT_APPLICATION = false
        activity.navigator.navigate(15)
        AppRun.settle()
        val add = screenView(activity).findViewById<View>(R.id.chatRoomsAddChatButton)
        assertTrue(add.isShown)

        add.performClick()
        AppRun.settle(300)
        assertEquals("SearchClientFragment", screenName(activity))
        screenView(activity).findViewById<RoundedTextView>(R.id.searchClientEditText).getEditText().setText("Кузнецов")
        // The long settle gives the search time to run its query and fill the results before the
        // row is tapped.
        AppRun.settle(2000)
        tap(screenView(activity).findViewById(R.id.searchClientRecyclerView), "Кузнецов Дмитрий Алексеевич")

        assertEquals("ChatFragment", screenName(activity))
        send(activity, "Добрый день, Дмитрий!")
        // single requires exactly one room between client C1001 and companion C1004, so a second
        // room for the pair fails the test.
        val room = AppRun.backend().rows("chat_rooms").single {
            it.get("crm_id").asString == "C1001" && it.get("companion_id").asString == "C1004"
        }
        assertEquals("Добрый день, Дмитрий!", room.getAsJsonArray("messages").last().asJsonObject.get("text").asString)
    }

    private fun messages(activity: MainActivity): RecyclerView = screenView(activity).findViewById(R.id.chatMessagesRecyclerView)

    /**
     * Types the text and clicks send. settle lets the request and the list update finish before
     * callers read the backend or the message list.
     */
    private fun send(activity: MainActivity, text: String) {
        screenView(activity).findViewById<EditText>(R.id.chatMessageInput).setText(text)
        screenView(activity).findViewById<View>(R.id.chatSendButton).performClick()
        AppRun.settle()
    }

    private fun assertShownAsOwn(activity: MainActivity, text: String) {
        val message = row(messages(activity), text) as LinearLayout
        // Masks the horizontal gravity bits, so END passes whatever vertical gravity the row also
        // has. The user's own messages sit on the end side.
        assertEquals(Gravity.END, message.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        // An empty input after sending shows that the field was cleared once the message went out.
        assertEquals("", screenView(activity).findViewById<TextView>(R.id.chatMessageInput).text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }
}
