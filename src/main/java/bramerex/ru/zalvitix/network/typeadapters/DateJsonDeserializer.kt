/*
 * Turns a JSON date into a Date. JSON null or a blank string gives null, and a number counts as
 * epoch milliseconds. A string is tried against three patterns in turn and the first that parses
 * wins; if none does, a JsonParseException is thrown.
 */
package bramerex.ru.zalvitix.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads the backend's dates: "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; a number is epoch milliseconds. */
class DateJsonDeserializer : JsonDeserializer<Date?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        if (json.isJsonNull) return null
        val primitive = json.asJsonPrimitive
        if (primitive.isNumber) return Date(primitive.asLong)
        val text = primitive.asString.trim()
        if (text.isEmpty()) return null
        for (pattern in PATTERNS) {
            try {
                // Each attempt gets its own non-lenient formatter, so month 13 fails instead of
                // rolling over. Times are read in the device's default time zone; for example,
                // "2024-05-01" fails the first two patterns and matches the third.
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text)
            } catch (e: ParseException) {
                // next pattern
            }
        }
        throw JsonParseException("Unparseable date: $text")
    }

    companion object {
        private val PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
    }
}
