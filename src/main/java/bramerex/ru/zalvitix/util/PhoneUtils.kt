package bramerex.ru.zalvitix.util

import android.text.SpannableString

object PhoneUtils {
    /** Russian phone numbers as written in texts: +7 (999) 123-45-67, 8 999 1234567, 89991234567. */
    val PHONE_REGEX = Regex("""(\+7|\b8)[\s-]?\(?\d{3}\)?[\s-]?\d{3}[\s-]?\d{2}[\s-]?\d{2}\b""")

    /** The text with each phone number clickable; a click passes the number (digits and '+') to [onClick]. */
    fun addLinkSpanToPhones(text: String, onClick: (String) -> Unit): SpannableString {
        val spannable = SpannableString(text)
        addLinks(spannable, PHONE_REGEX) { phone -> onClick(phone.filter { it.isDigit() || it == '+' }) }
        return spannable
    }
}
