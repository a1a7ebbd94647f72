package bramerex.ru.zalvitix.modules.history

import com.google.gson.annotations.SerializedName

/** Which history the profile opens: both lists, the trainings or the visits. */
enum class HistoryScreenType {
    @SerializedName("all") ALL,
    @SerializedName("trainings") TRAININGS,
    @SerializedName("visits") VISITS
}
