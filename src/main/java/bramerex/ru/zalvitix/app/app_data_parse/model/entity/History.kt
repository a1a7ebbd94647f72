/*
 * Carries the history screen type that Gson maps from the screen_type JSON key; it is null when
 * the key is absent.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.history.HistoryScreenType

data class History(
    @SerializedName("screen_type")
    val screenType: HistoryScreenType?
)
