package bramerex.ru.zalvitix.util

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.R
import com.bumptech.glide.Glide

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Enables or disables the view and dims it while disabled. */
fun View.enable(enable: Boolean) {
    isEnabled = enable
    alpha = if (enable) 1f else 0.5f
}

/** Clicks the time-of-day tab ("morning", "day", "evening") of this view. */
fun View.performClickBtn(timeDay: String) {
    val id = when (timeDay) {
        "morning" -> R.id.morning
        "day" -> R.id.day
        "evening" -> R.id.evening
        else -> return
    }
    findViewById<Button>(id)?.performClick()
}

fun ImageView.setImageFromUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Minimum width, in pixels, of a field that shows [symbolsCount] code symbols. */
fun setMinWidth(fragment: Fragment, symbolsCount: Int): Int {
    val symbolWidth = fragment.resources.displayMetrics.density * 20
    return (symbolsCount * symbolWidth).toInt()
}

/** True if at least [DOUBLE_CLICK_INTERVAL] ms passed since [lastClickTime] (an elapsedRealtime). */
fun isNotDoubleClick(lastClickTime: Long): Boolean =
    SystemClock.elapsedRealtime() - lastClickTime >= DOUBLE_CLICK_INTERVAL

const val DOUBLE_CLICK_INTERVAL = 1000L

/** The text with its web addresses and phone numbers made clickable (open the page / dial). */
fun setWebAndPhoneNumberLinks(text: String, fragment: Fragment): Spanned {
    val spannable = SpannableString(text)
    addLinks(spannable, Patterns.WEB_URL.toRegex()) { url ->
        val uri = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
    addLinks(spannable, PhoneUtils.PHONE_REGEX) { phone ->
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
    return spannable
}

@JvmName("setWebAndPhoneNumberLinksOf")
fun String.setWebAndPhoneNumberLinks(fragment: Fragment): Spanned = setWebAndPhoneNumberLinks(this, fragment)

internal fun addLinks(spannable: SpannableString, regex: Regex, action: (String) -> Unit) {
    regex.findAll(spannable).forEach { match ->
        val start = match.range.first
        val end = match.range.last + 1
        if (spannable.getSpans(start, end, ClickableSpan::class.java).isEmpty()) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action(match.value)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
