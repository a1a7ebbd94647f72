/*
 * Converts a settings text into a LocalizedString for Gson and accepts null, a single value or an
 * object keyed by language.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.json_adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString

/** A localized text is either {"ru": ..., "en": ..., "uk": ..., "kz": ...} or one plain string (taken as Russian). */
class LocalizedStringJsonDeserializer : JsonDeserializer<LocalizedString?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalizedString? {
        // JSON null gives a null text, not an empty one.
        if (json.isJsonNull) return null
        // Any primitive, even a number or boolean, is read with asString into the one-argument
        // constructor.
        if (json.isJsonPrimitive) return LocalizedString(json.asString)
        // Gson's asJsonObject throws for anything that is not an object, such as an array.
        val obj = json.asJsonObject
        // A missing key and an explicit null both give null for that language.
        fun text(key: String): String? = obj.get(key)?.takeUnless { it.isJsonNull }?.asString
        // The constructor takes the languages by position in the order ru, uk, en, kz.
        return LocalizedString(text("ru"), text("uk"), text("en"), text("kz"))
    }
}
