/*
 * Gson adapter that writes a RealmList of RealmString wrappers as a JSON array of their values,
 * and reads such an array back into a new list.
 */
package bramerex.ru.zalvitix.util.db

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.RealmList
import java.lang.reflect.Type

/** Gson adapter: a JSON array of strings <-> RealmList<RealmString>. */
class StringRealmListConverter : JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {

    override fun serialize(src: RealmList<RealmString>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val array = JsonArray()
        // One string primitive per element, in list order.
        src.forEach { array.add(JsonPrimitive(it.value)) }
        return array
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<RealmString> {
        val list = RealmList<RealmString>()
        // Any input that is not an array yields an empty list, not an error.
        if (json.isJsonArray) {
            // Null elements are skipped: ["a", null, "b"] gives two items.
            json.asJsonArray.forEach { element ->
                if (!element.isJsonNull) list.add(RealmString().apply { value = element.asString })
            }
        }
        return list
    }
}
