/*
 * Holds the top-level flags, colours and numeric options read from the base_settings object, and
 * Gson parses it as one nested part of ApplicationSettings. Colours arrive as raw strings, and the
 * other options as Int, Boolean or the TypeDesign and LoginFlow types.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so instances compare by identity and have no copy or
 * field-wise toString. All properties are nullable and have no defaults, so each absent key reads
 * as null. The key strings mix styles, such as colorPrimary beside status_bar_color, and each must
 * match its JSON key exactly.
 */
class BaseSettings(
    @SerializedName("backend_url") val backendUrl: String?,
    @SerializedName("navigation_bar_text_color") val navigationBarTextColor: String?,
    @SerializedName("navigation_bar_color") val navigationBarColor: String?,
    @SerializedName("status_bar_color") val statusBarColor: String?,
    @SerializedName("colorPrimary") val colorPrimary: String?,
    @SerializedName("colorPrimaryDark") val colorPrimaryDark: String?,
    @SerializedName("primary_text_color") val primaryTextColor: String?,
    @SerializedName("disabled_text_color") val disabledTextColor: String?,
    @SerializedName("menu_type") val menuType: Int?,
    @SerializedName("tab_bar_items_count") val tabBarItemsCount: Int?,
    @SerializedName("more_tab_number") val moreTabNumber: Int?,
    @SerializedName("profile_available") val profileAvailable: Boolean?,
    @SerializedName("firebase_push_notifications_topic") val firebasePushNotificationsTopic: String?,
    @SerializedName("first_opened_menu_item_type") val firstOpenedMenuItemType: Int?,
    @SerializedName("default_selected_club_id") val defaultSelectedClubId: Int?,
    @SerializedName("database_migrations_needed") val databaseMigrationsNeeded: Boolean?,
    @SerializedName("is_notifications_view_visible") val isNotificationsViewVisible: Boolean?,
    @SerializedName("should_select_club") val shouldSelectClub: Boolean?,
    @SerializedName("common_error_message") val commonErrorMessage: String?,
    @SerializedName("big_font") val bigFont: Boolean?,
    @SerializedName("design") val design: TypeDesign?,
    @SerializedName("login_flow") val loginFlow: LoginFlow?,
    @SerializedName("hide_select_club") val hideSelectClub: Boolean?,
    @SerializedName("tab_bar_selected_item_color") val tabBarSelectedItemColor: String?
)
