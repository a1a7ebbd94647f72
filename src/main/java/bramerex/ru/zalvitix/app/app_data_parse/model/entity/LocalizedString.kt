/*
 * Holds one text per language read from JSON and picks the one that matches the device locale's
 * language.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LocalizedString(
    @SerializedName("ru")
    val ru: String?,
    @SerializedName("uk")
    val uk: String? = null,
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("kz")
    val kz: String? = null
) {
    val value: String?
        get() {
            val lang = Locale.getDefault().language
            val map = mapOf(
                "ru" to ru,
                "en" to en,
                "uk" to uk,
                "kk" to kz
            )
            // An unmapped language such as de, or a null entry, falls back to ru.
            return map[lang] ?: ru
        }
}
