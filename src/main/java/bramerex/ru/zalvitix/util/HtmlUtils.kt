package bramerex.ru.zalvitix.util

object HtmlUtils {
    private val LINK_TAG = Regex("""<a\s[^>]*href\s*=""", RegexOption.IGNORE_CASE)
    private val LINE_BREAK = Regex("""<br\s*/?>|</p>""", RegexOption.IGNORE_CASE)
    private val TAG = Regex("""<[^>]+>""")

    /** True if the HTML has its own links (then it is shown as HTML). */
    fun checkLinksTag(html: String?): Boolean = html != null && LINK_TAG.containsMatchIn(html)

    /** Plain text of the HTML: breaks and paragraphs become new lines, other tags go, entities are decoded. */
    fun cleanHtml(html: String?): String {
        if (html == null) return ""
        return html.replace(LINE_BREAK, "\n")
            .replace(TAG, "")
            .replace("&nbsp;", " ")
            .replace("&quot;", "\"")
            .replace("&laquo;", "«")
            .replace("&raquo;", "»")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
            .trim()
    }
}
