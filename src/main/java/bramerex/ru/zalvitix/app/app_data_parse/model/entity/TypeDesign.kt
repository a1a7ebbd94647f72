package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/** The app's look: the original one or the Surgut redesign ("design" in the app settings). */
enum class TypeDesign {
    @SerializedName("old") OLD,
    @SerializedName("surgut") SURGUT
}
