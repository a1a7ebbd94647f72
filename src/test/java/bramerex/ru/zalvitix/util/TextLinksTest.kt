/*
 * Checks two text helpers under Robolectric. PhoneUtils.addLinkSpanToPhones turns the phone
 * numbers in a message into clickable spans, and each span passes its number's digits to a
 * callback. HtmlUtils.checkLinksTag tells whether a description holds an anchor, and
 * HtmlUtils.cleanHtml strips tags and entities from the rest.
 */
package bramerex.ru.zalvitix.util

import android.app.Application
import android.text.style.ClickableSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextLinksTest {

    @Test
    fun phoneNumbersInANotificationBecomeLinksThatDialTheDigits() {
        val dialled = mutableListOf<String>()
        val text = "Звоните +7 (912) 345-67-89 или 8 800 100-20-30, код 12345"
        // The callback records each number a span hands over, so clicking the spans in text order
        // fills dialled in that same order.
        val spannable = PhoneUtils.addLinkSpanToPhones(text) { dialled.add(it) }

        val spans = spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
        // Only the two phone numbers become spans; the five-digit code at the end is not taken for
        // a number.
        assertEquals(2, spans.size)
        // getSpans promises no order, so the spans are sorted by start position before they are
        // compared and clicked.
        val sorted = spans.sortedBy { spannable.getSpanStart(it) }
        assertEquals("+7 (912) 345-67-89",
            spannable.subSequence(spannable.getSpanStart(sorted[0]), spannable.getSpanEnd(sorted[0])).toString())
        // onClick needs a View, and one built on the Robolectric application serves as the widget.
        val widget = View(RuntimeEnvironment.getApplication())
        sorted.forEach { it.onClick(widget) }
        // The dialled digits keep a leading plus but lose the spaces, brackets and hyphens.
        assertEquals(listOf("+79123456789", "88001002030"), dialled)
    }

    @Test
    fun htmlDescriptionsAreShownAsHtmlOnlyWithOwnLinksElseCleaned() {
        assertTrue(HtmlUtils.checkLinksTag("<p>Сайт: <a href=\"https://club.ru\">club.ru</a></p>"))
        assertFalse(HtmlUtils.checkLinksTag("<p>Без ссылок</p>"))
        // cleanHtml turns the paragraph end into a line break, drops the bold tags and decodes the
        // guillemet and ampersand entities.
        assertEquals("Абонемент\n«Утро»: зал & бассейн", HtmlUtils.cleanHtml("<p>Абонемент</p><b>&laquo;Утро&raquo;</b>: зал &amp; бассейн"))
    }
}
