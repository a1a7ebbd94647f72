/*
 * Shared view helpers for the package's tests, plus Robolectric tests of the shop, a product's
 * page and its pre-payment. screen, texts and tapRow find the fragment in content_frame, read its
 * visible text and tap list rows. payByCard plays the browser's part of a card payment over plain
 * HTTP against the test backend's provider pages, then hands the return address to the WebView.
 * ShopTest walks from a category to a product, buys it as a gift, from a deposit or by card, and
 * checks the orders and deposits rows the backend keeps.
 */
package bramerex.ru.zalvitix.modules.goods

import bramerex.ru.zalvitix.modules.schedule.signedIn
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.rows
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings

/** The current screen of [activity]. */
internal fun screen(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!

/** What the current screen of [activity] shows. */
internal fun texts(activity: MainActivity) = AppRun.visibleTexts(screen(activity).requireView())

/** Taps the first row (of a RecyclerView or a ListView under [root]) that shows [text]. */
internal fun tapRow(root: View, text: String) {
    // Collects every RecyclerView and ListView under root, depth first in tree order. Lists nested
    // inside a list are collected too, after their parent.
    val lists = mutableListOf<ViewGroup>()
    fun find(view: View) {
        if (view is RecyclerView || view is ListView) lists.add(view as ViewGroup)
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
    }
    find(root)
    for (list in lists) {
        // Lays each list out at 1080 by 8000 pixels so it binds enough rows for the wanted one to
        // exist as a child. A row past that height has no child view and is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // A row matches when its visible texts include text exactly. A list without such a row is
        // skipped.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { AppRun.visibleTexts(it).contains(text) } ?: continue
        // A ListView is clicked through performItemClick, so its OnItemClickListener gets the
        // row's position. Other lists get a plain click on the row view.
        if (list is ListView) list.performItemClick(row, list.getPositionForView(row), 0) else row.performClick()
        // Only the first matching row in the first list that has one is tapped, then the helper
        // returns.
        AppRun.settle(700)
        return
    }
    // Reaching this line means no list had the row, and the error lists everything root shows.
    throw AssertionError("no row «$text» in ${AppRun.visibleTexts(root)}")
}

/** Pays the pre-payment that [activity] shows by card: the provider's page asks for [sum] ₽, its pay button returns to the app. The order's id. */
internal fun payByCard(activity: MainActivity, sum: String): String {
    screen(activity).requireView().findViewById<View>(R.id.prePaymentCardPay).performClick()
    AppRun.settle()

    assertEquals("PaymentFragment", screen(activity).javaClass.simpleName)
    val webView = screen(activity).requireView().findViewById<WebView>(R.id.webView)
    // The payment screen loads its HTML with loadDataWithBaseURL, and the shadow keeps both the
    // data and the base URL.
    val loaded = shadowOf(webView).lastLoadDataWithBaseURL
    // The order id comes from the order_id field in that HTML. The !! fails the test if the form
    // has none.
    val orderId = Regex("name='order_id' value='(\\d+)'").find(loaded.data)!!.groupValues[1]
    // the browser's part: the form opens the provider's page, whose pay button returns to the app's return URL
    val page = URL(loaded.baseUrl + "payment/provider/?order_id=$orderId").readText()
    // The provider page must state the expected sum. For sum "350" it must contain "Сумма: 350 ₽".
    assertTrue(page, page.contains("Сумма: $sum ₽"))
    val pay = URL(loaded.baseUrl + "payment/provider/pay/").openConnection() as HttpURLConnection
    // Redirects are not followed, so the pay response's Location header can be read and passed to
    // the app.
    pay.instanceFollowRedirects = false
    pay.requestMethod = "POST"
    pay.doOutput = true
    pay.outputStream.use { it.write("order_id=$orderId".toByteArray()) }
    // Hands the return address to the WebView's client as a page start, the way a browser would on
    // following the redirect. settle then lets the app react to it.
    shadowOf(webView).webViewClient.onPageStarted(webView, pay.getHeaderField("Location"), null)
    AppRun.settle()
    return orderId
}

/** The shop (both category screens), a product's page, buying it as a gift, and paying for it from a deposit or by card. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {

    /**
     * Opens the shop through the navigator, then taps the category row and the product row by
     * their texts. The last settle lets the product page load.
     */
    private fun openProduct(activity: MainActivity, category: String, product: String) {
        activity.navigator.navigate(16)
        AppRun.settle()
        tapRow(screen(activity).requireView(), category)
        tapRow(screen(activity).requireView(), product)
        AppRun.settle()
    }

    @Test
    fun shopShowsTheCategoriesTheirGoodsWithPricesAndAProductsPage() {
        val activity = AppRun.launch()
        activity.navigator.navigate(16)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Абонементы", "Персональные тренировки", "Фитнес-бар")))

        tapRow(screen(activity).requireView(), "Фитнес-бар")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Протеиновый коктейль", "350 ₽", "Аренда полотенца")))

        tapRow(screen(activity).requireView(), "Протеиновый коктейль")
        AppRun.settle()
        assertEquals("GoodsProductFragment", screen(activity).javaClass.simpleName)
        val page = texts(activity)
        assertTrue(page.toString(), page.contains("Сывороточный протеин, банан, молоко. 400 мл."))
        // startsWith allows the price text to go on after "350 ₽".
        assertTrue(page.toString(), page.any { it.startsWith("350 ₽") })
    }

    @Test
    fun productsMenuListsTheCategoriesAndACategorysGoods() {
        val activity = AppRun.launch()
        activity.navigator.navigate(22)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Абонементы", "Пакеты услуг", "Фитнес-бар")))

        tapRow(screen(activity).requireView(), "Пакеты услуг")
        // Keeps only the two service names, so their order is checked and other texts are ignored.
        assertEquals(listOf("Солярий, 10 минут", "Массаж, 5 сеансов"), texts(activity).filter { it.startsWith("Солярий") || it.startsWith("Массаж") })
    }

    @Test
    fun productBoughtAsAGiftGoesToItsPrePaymentAfterTheRecipientsForm() {
        val activity = signedIn()
        // BUY_AS_GIFT is set before the product opens, so the product page shows the gift button.
        Settings.BUY_AS_GIFT = true
        openProduct(activity, "Фитнес-бар", "Протеиновый коктейль")

        screen(activity).requireView().findViewById<View>(R.id.purchaseAsGiftButton).performClick()
        AppRun.settle(500)
        val form = screen(activity).requireView()
        form.findViewById<EditText>(R.id.nameET).setText("Ольга")
        // The phone is typed in its formatted form, and the order row must hold it as
        // +79112223344.
        form.findViewById<EditText>(R.id.phoneNumberET).setText("+7 (911) 222-33-44")
        form.findViewById<View>(R.id.buyBtn).performClick()
        AppRun.settle()

        assertEquals("PrePaymentFragment", screen(activity).javaClass.simpleName)
        // On this screen the price appears as "350.0 ₽", not the "350 ₽" shown on the shop pages.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Протеиновый коктейль", "350.0 ₽")))
        // Clicking card pay sends the order. The test then reads the gift_for object of the last
        // order row.
        screen(activity).requireView().findViewById<View>(R.id.prePaymentCardPay).performClick()
        AppRun.settle()
        val giftFor = AppRun.backend().rows("orders").last().getAsJsonObject("gift_for")
        assertEquals(listOf("Ольга", "+79112223344"), listOf("name", "phone").map { giftFor[it].asString })
    }

    @Test
    fun prePaymentFromTheDepositLowersItsBalance() {
        val activity = signedIn()
        // Reads deposit D1's balance from the backend on each call, so the values before and after
        // payment can be compared.
        fun balance() = AppRun.backend().rows("deposits").single { it.get("id").asString == "D1" }.get("balance").asDouble
        val before = balance()
        openProduct(activity, "Фитнес-бар", "Протеиновый коктейль")
        screen(activity).requireView().findViewById<View>(R.id.buyButton).performClick()
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).contains("Основной депозит"))

        screen(activity).requireView().findViewById<View>(R.id.depositPay).performClick()
        AppRun.settle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()

        // The balance must drop by the product's price of 350, within 0.001 to allow for floating
        // point.
        assertEquals(before - 350, balance(), 0.001)
        assertEquals("GoodsProductFragment", screen(activity).javaClass.simpleName)
    }

    @Test
    fun prePaymentByCardHandsOffToTheProvidersPageWhoseReturnEndsOnTheProduct() {
        val activity = signedIn()
        openProduct(activity, "Фитнес-бар", "Протеиновый коктейль")
        screen(activity).requireView().findViewById<View>(R.id.buyButton).performClick()
        AppRun.settle()
        // payByCard checks that the provider page asks for 350 ₽ and returns the id of the order
        // it paid.
        val orderId = payByCard(activity, "350")

        // The paid order must be marked "paid", and the app must end back on the product page.
        assertEquals("paid", AppRun.backend().rows("orders").single { it.get("id").asString == orderId }.get("status").asString)
        assertEquals("GoodsProductFragment", screen(activity).javaClass.simpleName)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }
}
