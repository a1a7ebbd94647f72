/*
 * Models the root JSON object of the application settings for Gson. Each property is bound to a
 * JSON key by its SerializedName string. Nested objects and lists are held in the other entity
 * types of this package, so one parse fills the whole settings tree.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null and every reader must
 * check for it. Gson matches keys by the annotation string, not the property name. That means
 * sms_login can be renamed freely, while editing a key string breaks the mapping. The null
 * defaults on the last three properties only matter for Kotlin callers building the object
 * directly. As a data class it also gets equals, copy and componentN.
 */
data class ApplicationSettings(
    @SerializedName("base_settings") val baseSettings: BaseSettings?,
    @SerializedName("client_oriented_settings") val clientOrientedSettings: ClientOrientedSettings?,
    @SerializedName("more") val more: More?,
    @SerializedName("analysis") val analysis: Analysis?,
    @SerializedName("analytics") val analytics: Analytics?,
    @SerializedName("chat") val chat: Chat?,
    @SerializedName("clubs") val clubs: List<ClubData>?,
    @SerializedName("club_settings") val clubSettings: List<ClubSettingsData>?,
    @SerializedName("contacts") val contacts: Contacts?,
    @SerializedName("form") val form: Form?,
    @SerializedName("goods") val goods: Goods?,
    @SerializedName("menu_items") val menuItems: List<MenuItemData>?,
    @SerializedName("message") val message: Message?,
    @SerializedName("notifications") val notifications: Notifications?,
    @SerializedName("vk_news") val vkNews: VkNews?,
    @SerializedName("payment") val payment: Payment?,
    @SerializedName("history") val history: History?,
    @SerializedName("profile") val profile: Profile?,
    @SerializedName("sms_login") val sms_login: SmsLogin?,
    @SerializedName("membership") val membership: Membership?,
    @SerializedName("promotions") val promotions: Promotions?,
    @SerializedName("schedule") val schedule: Schedule?,
    @SerializedName("team") val team: Team?,
    @SerializedName("personal_appointment") val personalAppointment: PersonalAppointment?,
    @SerializedName("news") val news: News?,
    @SerializedName("new_main_screen_blocks") val newMainScreenBlocks: List<BlockEntity>? = null,
    @SerializedName("personal") val personal: List<MenuItemData>? = null,
    @SerializedName("services") val services: List<MenuItemData>? = null
)
