/*
 * Robolectric tests that drive the club's modules through the app's own screens, against the
 * backend that the @BeforeClass method starts once for the JVM. Each test launches the app with
 * AppRun, opens a module by handing a menu type to the side menu presenter, and then taps rows
 * found by their visible text. After every step it runs the main looper with AppRun.settle so that
 * network answers reach the screens. The checks read the fragment in R.id.content_frame, the texts
 * it shows, WebView shadows and the backend's rows. The companion's helpers (screen lookup, row
 * search, tapping) are shared by the tests and are public for use elsewhere.
 */
package bramerex.ru.zalvitix.modules

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.rows
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import java.awt.image.BufferedImage
import java.io.File
import java.net.ServerSocket
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.StartActivity
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.app.polls.PollsActivity
import bramerex.ru.zalvitix.modules.goods.payByCard
import bramerex.ru.zalvitix.modules.selectclub.SelectClubActivity
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubMapFragment
import bramerex.ru.zalvitix.network.ServiceFactory

/** The club's modules from their menu items: notifications, news, progress diary, online materials, QR, club choice; the web pages. */
@RunWith(RobolectricTestRunner::class)
class ClubModulesTest {

    @Test
    fun notificationsShowTheBackendsMessagesAndATapMarksOneRead() {
        val activity = AppRun.launch()
        openMenuItem(activity, 7)
        assertEquals("NotificationsFragment", screenName(activity))
        // The row is looked up again on each call, so after going back the title is read from the
        // list as it is then rather than from a view captured before the tap.
        fun title() = row(screenView(activity).findViewById(R.id.list_view), "Новое расписание").findViewById<TextView>(R.id.title)
        // A null typeface counts as NORMAL, so the unread row passes only if its title was
        // explicitly given a bold typeface.
        assertEquals(Typeface.BOLD, title().typeface?.style ?: Typeface.NORMAL)

        tap(screenView(activity).findViewById(R.id.list_view), "Новое расписание")
        assertEquals("NotificationDescriptionFragment", screenName(activity))
        assertTrue(AppRun.visibleTexts(screenView(activity)).any { it.startsWith("С понедельника в расписании") })
        // Tapping the row must also reach the backend: notification 1's read_by array has gained
        // at least one entry.
        assertTrue(AppRun.backend().rows("notifications").first { it.get("id").asInt == 1 }.getAsJsonArray("read_by").size() > 0)

        activity.onBackPressed()
        AppRun.settle()
        // The same row, rebuilt after returning to the list, is no longer bold.
        assertEquals(Typeface.NORMAL, title().typeface?.style ?: Typeface.NORMAL)
    }

    @Test
    fun newsShowTheClubsPosts() {
        val activity = AppRun.launch()
        openMenuItem(activity, 10)
        // texts lays the RecyclerView out first, so its rows are bound before their texts are
        // read.
        val texts = texts(screenView(activity).findViewById(R.id.rvNews))
        assertTrue(texts.toString(), texts.contains("Открыли новую зону функционального тренинга"))

        // left before the backend's answer (here a failed one): the answer no longer reaches the closed screen
        val uncaught = AppRun.uncaughtErrors {
            // Port 0 binds a free port. The socket never accepts or answers, so the request hangs
            // until use closes the socket, and it then fails after the screen is gone.
            ServerSocket(0).use { silent -> // takes the request and answers nothing until it closes
                Settings.BACKEND_URL = "http://127.0.0.1:${silent.localPort}/"
                // The cached Retrofit client is dropped so that the next request is built with the
                // new BACKEND_URL.
                ServiceFactory.clearRetrofit()
                // The module is reopened at menu type 10, and its request now goes to the silent
                // socket.
                activity.navigator.navigate(10)
                AppRun.settle(300)
                activity.onBackPressed()
                AppRun.settle(300)
            }
            // This runs after the socket has closed, so the failed answer is delivered while the
            // news screen is already closed; anything it throws is collected by uncaughtErrors.
            AppRun.settle()
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty())
    }

    @Test
    fun progressDiaryShowsTheNotesAndANotesRecommendations() {
        // Menu type 33 asks for the login first; openSignedIn passes through the SMS login and
        // lands on the module.
        val activity = openSignedIn(33)
        assertEquals("NotebookProgressFragment", screenName(activity))

        tap(screenView(activity).findViewById(R.id.recyclerview), "Сила")
        // The description is searched for through the child fragment managers as well, since the
        // check here does not expect it in content_frame.
        val description = findFragment(activity.supportFragmentManager, "NotebookProgressDescriptionFragment")!!
        val texts = AppRun.visibleTexts(description.requireView())
        // endsWith is used because the recommendation text may carry a prefix in front of the
        // note's text.
        assertTrue(texts.toString(), texts.any { it.endsWith("Добавить 2,5 кг в приседе на следующей неделе.") })
    }

    @Test
    fun onlineMaterialsOpenACategoryThenAMaterialInTheInAppPage() {
        val activity = openSignedIn(19)
        assertEquals("OnlineMaterialCategoriesFragment", screenName(activity))

        tap(screenView(activity).findViewById(R.id.rvOnlineMaterialCategories), "Видеотренировки")
        // The first tap opens the category's materials list; the second opens the material, whose
        // address must load in the in-app WebView.
        tap(screenView(activity).findViewById(R.id.rvOnlineMaterials), "Утренняя зарядка за 10 минут")
        assertEquals("WebViewScreenFragment", screenName(activity))
        assertEquals("https://zalvitix.example/video/morning", loadedUrl(activity))
    }

    @Test
    fun inAppPageOpensTheClubsOfferFromThePrePaymentAndItsLinksInANewPage() {
        val activity = AppRun.launch()
        openMenuItem(activity, 56)
        // A short settle follows because opening the offer is a local navigation and needs no
        // network answer.
        screenView(activity).findViewById<View>(R.id.prePaymentOferta).performClick()
        AppRun.settle(300)
        assertEquals("WebViewScreenFragment", screenName(activity))
        assertEquals("https://central.club.example/oferta", loadedUrl(activity))

        val offer = screen(activity)
        val page = screenView(activity).findViewById<WebView>(R.id.singleWebView)
        // A link tap inside the page is simulated by handing the URL to the page's WebViewClient.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request("https://central.club.example/rules"))
        AppRun.settle(300)
        // The check is by identity: the rules open in a new WebViewScreenFragment rather than
        // replacing the URL in the offer's fragment.
        assertTrue(screen(activity) !== offer)
        assertEquals("https://central.club.example/rules", loadedUrl(activity))
    }

    @Test
    fun qrCodeShowsTheClientsPass() {
        val activity = openSignedIn(55)
        assertEquals("QRCodeFragment", screenName(activity))
        val image = screenView(activity).findViewById<ImageView>(R.id.qrCodeImg).drawable
        // The QR image must be a bitmap drawable with a real width, meaning the pass code was
        // rendered.
        assertTrue(image is BitmapDrawable && image.bitmap.width > 0)
    }

    @Test
    fun verificationBeforeBuyingAProductChecksTheSelfieAndThePassportThenThePurchaseGoesOn() {
        // the data's massage package needs verification
        val activity = AppRun.launch()
        // Menu type 13 leads to the SMS login screen that AppRun.signIn expects to find in
        // content_frame.
        openMenuItem(activity, 13)
        AppRun.signIn(activity)
        // Both readers query the backend each time they are called. single throws unless exactly
        // one service row S12 exists for client C1001.
        fun client() = AppRun.backend().rows("clients").first { it.get("crm_id").asString == "C1001" }
        fun packages() = AppRun.backend().rows("client_services").single { it.get("crm_id").asString == "C1001" && it.get("service_id").asString == "S12" }.get("count").asInt
        val packagesBefore = packages()
        // The purchase path runs from menu type 22 through the package category and the massage
        // package to the buy button.
        fun buyPackage() {
            openMenuItem(activity, 22)
            tap(screenView(activity).findViewById(R.id.listView), "Пакеты услуг")
            tap(screenView(activity).findViewById(R.id.listView), "Массаж, 5 сеансов")
            screenView(activity).findViewById<View>(R.id.buyButton).performClick()
            AppRun.settle()
        }
        buyPackage()
        // The first purchase of this package stops at the selfie step of verification.
        assertEquals("VerificationPhotoFragment", screenName(activity))

        screenView(activity).findViewById<View>(R.id.tvAddPhoto).performClick()
        // The photo source dialog is the latest one shown, and its camera entry starts a capture
        // activity for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCamera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        val selfie = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // The selfie comes back the way a camera returns a thumbnail, as a Bitmap in the "data"
        // extra of the result intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", selfie))
        screenView(activity).findViewById<View>(R.id.btnProceed).performClick()
        AppRun.settle()

        assertEquals("VerificationPassportFragment", screenName(activity))
        // The selfie step sends the photo before moving on; the backend's client row records it as
        // uploaded.
        assertTrue(client().get("selfie_uploaded").asBoolean)

        // a gallery app's media address that gives no file, then a camera closed without a picture: no photo to send yet
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        screenView(activity).findViewById<View>(R.id.flPassportPhotoAreaPlaceholder).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGallery).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/1")))
        // Passing null cancels the camera, so the passport step has no usable photo from either
        // source and reports that with a toast.
        sendPassport(activity, null)
        assertEquals(AppRun.app.getString(R.string.verification_passport_select_photo_same_passport), ShadowToast.getTextOfLatestToast())

        // a passport file that is not a picture is not verified: the client stays on the passport step, to upload again
        sendPassport(activity, "no picture".toByteArray())
        // The unreadable bytes were sent, yet the screen stays on the passport step and shows the
        // failed verification with a retry button.
        assertEquals("VerificationPassportFragment", screenName(activity))
        assertTrue(AppRun.visibleTexts(screenView(activity)).containsAll(listOf("Верификация не пройдена", "Загрузить заново")))
        // This taps the retry button before the real picture is sent through the same step.
        screenView(activity).findViewById<View>(R.id.btnProceed).performClick()

        // A real 40 by 30 JPEG is encoded through ImageIO, so the backend gets bytes that decode
        // as a picture.
        val picture = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        sendPassport(activity, picture.toByteArray())
        assertTrue(AppRun.visibleTexts(screenView(activity)).containsAll(listOf("Верификация пройдена", "Продолжить")))
        // After a passed verification, the proceed button continues the purchase that was
        // interrupted.
        screenView(activity).findViewById<View>(R.id.btnProceed).performClick()
        AppRun.settle()
        assertEquals("PrePaymentFragment", screenName(activity))
        assertTrue(AppRun.visibleTexts(screenView(activity)).contains("Массаж, 5 сеансов"))
        payByCard(activity, "9500")
        // The paid package adds 5 sessions to the client's S12 count: a count of 3 before, for
        // instance, must read 8 after payment.
        assertEquals(packagesBefore + 5, packages())

        // verified once: the next purchase goes straight to the pre-payment
        buyPackage()
        assertEquals("PrePaymentFragment", screenName(activity))
    }

    /** The passport step: a photo from «Камера» (the camera app writes [photo] where the screen asks, or is closed), the address, «Отправить». */
    private fun sendPassport(activity: MainActivity, photo: ByteArray?) {
        // The camera permission and a registered activity for ACTION_IMAGE_CAPTURE let the screen
        // find a camera app to start.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        screenView(activity).findViewById<View>(R.id.flPassportPhotoAreaPlaceholder).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCamera).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The bytes are written to the file with the Uri's last segment as its name, inside the
        // app's external Pictures directory. With a null photo, no file is written.
        photo?.let { File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(it) }
        // A null photo is answered as a closed camera (RESULT_CANCELED). Otherwise the answer is
        // RESULT_OK with no data intent, so the screen must read the file it asked for.
        shadowOf(activity).receiveResult(capture, if (photo != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        // The address is filled on every call because it is sent with the photo when proceeding.
        screenView(activity).findViewById<EditText>(R.id.etPassportAddress).setText("г. Москва, ул. Ленина, д. 5, кв. 12")
        screenView(activity).findViewById<View>(R.id.btnProceed).performClick()
        AppRun.settle()
    }

    @Test
    fun clubListPickOpensTheMainScreenForThePickedClub() {
        val activity = AppRun.launch()
        openMenuItem(activity, 8)
        assertEquals("SelectClubFragment", screenName(activity))

        tap(screenView(activity).findViewById(R.id.recyclerView), "Северный")
        // The club shown as «Северный» is expected to be stored as selected club 2.
        assertMainScreenOpenedFor(activity, 2)
    }

    @Test
    fun clubMapPickOpensTheMainScreenForThePickedClub() {
        val activity = AppRun.launch()
        openMenuItem(activity, 8)
        screenView(activity).findViewById<View>(R.id.tabMap).performClick()
        AppRun.settle(300)

        val mapScreen = findFragment(activity.supportFragmentManager, "SelectClubMapFragment") as SelectClubMapFragment
        // the map stand-in draws nothing to tap: the screen's marker handler gets the marker at the club's coordinates
        mapScreen.onMarkerClick(Marker(LatLng(55.8358, 37.6273)))
        val button = mapScreen.requireView().findViewById<View>(R.id.clubSelectButton)
        // The button in the club card that the marker opened confirms the pick.
        button.performClick()
        assertMainScreenOpenedFor(activity, 2)
    }

    @Test
    fun clubChoiceAtTheStartOpensTheMainScreenForThePickedClub() {
        // With this flag set, StartActivity must route to the club choice instead of the main
        // screen.
        Settings.SHOULD_SELECT_CLUB = true
        // The intent is a plain ACTION_MAIN, and only the activity that StartActivity starts next
        // is checked.
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(SelectClubActivity::class.java.name, next.component!!.className)

        val choice = Robolectric.buildActivity(SelectClubActivity::class.java, next).setup().get()
        AppRun.settle()
        tap(choice.findViewById(R.id.recyclerView), "Северный")
        // The helper takes any Activity, so it also works for the SelectClubActivity here.
        assertMainScreenOpenedFor(choice, 2)
    }

    @Test
    fun pollsPageLoadsItsLinkAndClosesOnSuccess() {
        val intent = Intent().putExtra("url_link", "https://zalvitix.example/poll/1")
        val polls = Robolectric.buildActivity(PollsActivity::class.java, intent).setup().get()
        val page = polls.findViewById<WebView>(R.id.poll_web_view)
        // The page must load exactly the address passed in the "url_link" extra.
        assertEquals("https://zalvitix.example/poll/1", shadowOf(page).lastLoadedUrl)

        val client = shadowOf(page).webViewClient
        client.shouldOverrideUrlLoading(page, request("https://zalvitix.example/poll/1?page=2"))
        // A further address on the poll's own page loads in the same WebView and leaves the
        // activity open.
        assertEquals("https://zalvitix.example/poll/1?page=2", shadowOf(page).lastLoadedUrl)
        assertFalse(polls.isFinishing)
        client.shouldOverrideUrlLoading(page, request("https://zalvitix.example/poll/1/success"))
        // An address ending in /success finishes the activity.
        assertTrue(polls.isFinishing)
    }

    private fun assertMainScreenOpenedFor(activity: android.app.Activity, clubId: Int) {
        AppRun.settle(300)
        // A club pick must start the bottom navigation activity, finish the screen it was made on,
        // and store the club id in the app's database.
        assertEquals(BottomNavigationBarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals(clubId, ZalviTixApp.components(activity).appComponent().db().getSelectedClubId())
    }

    private fun loadedUrl(activity: MainActivity): String? =
        shadowOf(screenView(activity).findViewById<WebView>(R.id.singleWebView)).lastLoadedUrl

    /**
     * The request is shaped as a main-frame GET from a user gesture with no headers, as a tapped
     * link would be.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend is started before any test builds the Application, as AppRun.backend
            // requires.
            AppRun.backend()
        }

        fun screen(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.content_frame)

        fun screenName(activity: MainActivity): String? = screen(activity)?.javaClass?.simpleName

        /**
         * This throws when content_frame holds no fragment or the fragment has no view yet.
         */
        fun screenView(activity: MainActivity): View = screen(activity)!!.requireView()

        /**
         * The search is depth first: a fragment's child managers are searched before its next
         * sibling, and the first match by simple class name wins. It returns null when nothing
         * matches.
         */
        fun findFragment(manager: FragmentManager, name: String): Fragment? = manager.fragments.firstNotNullOfOrNull {
            if (it.javaClass.simpleName == name) it else findFragment(it.childFragmentManager, name)
        }

        /** What a menu item of [type] does when tapped (side menu, the More list, a tab): its screen, or the login first. */
        fun openMenuItem(activity: MainActivity, type: Int) {
            // The side menu presenter is called directly, which is the same call a tap in the side
            // menu, the More list or a tab would make.
            ZalviTixApp.components(activity).sideMenuComponents().presenter().presenter().menuItemSelected(type)
            AppRun.settle()
        }

        /** The module of menu type [type] opened while signed out: the login first, then the module. */
        fun openSignedIn(type: Int): MainActivity {
            val activity = AppRun.launch()
            openMenuItem(activity, type)
            // The module must ask for the login first; AppRun.signIn then completes it, and the
            // module opens after the profile form.
            assertEquals("SmsLoginFragment", screenName(activity))
            AppRun.signIn(activity)
            return activity
        }

        /** The texts of a list's rows as laid out on a phone screen. */
        fun texts(list: ViewGroup): List<String> {
            // Without a measure and a layout pass, a RecyclerView has no child rows to read.
            layOut(list)
            return AppRun.visibleTexts(list)
        }

        fun row(list: ViewGroup, text: String): View {
            layOut(list)
            // Only direct children are searched, and only those laid out within 1920 px. The error
            // lists every visible text so a failed search shows what was there.
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppRun.visibleTexts(it) }
                ?: throw AssertionError("no row \"$text\" in ${AppRun.visibleTexts(list)}")
        }

        /** Taps the row of [list] that shows [text]. */
        fun tap(list: ViewGroup, text: String) {
            val row = row(list, text)
            // A ListView reports taps through its item click listener rather than the row's own
            // click, so the row's position and id are passed to performItemClick.
            if (list is ListView) {
                val position = list.getPositionForView(row)
                list.performItemClick(row, position, list.adapter.getItemId(position))
            } else {
                row.performClick()
            }
            AppRun.settle()
        }

        private fun layOut(list: ViewGroup) {
            // The list is sized as a 1080 by 1920 phone screen, so only the rows that fit that
            // height exist to be read or tapped.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            if (list is RecyclerView) list.layout(0, 0, 1080, 1920)
        }
    }
}
