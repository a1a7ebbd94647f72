/*
 * Loads the app's JSON configuration once and copies it into the global setting holders. At
 * construction it picks the JSON text and parses it with Gson into settingsApp. When
 * FORCE_TO_USE_LOCAL_CONFIG is set it uses the bundled asset; otherwise it uses the copy kept in
 * preferences, falling back to the asset. It also creates the presenter with this object as its
 * ApplicationSettingsChange. initAppData must then be called to fill Settings and the module
 * settings objects, build the menus, clubs and per-club settings, and finally hand the stored
 * version string to presenter.checkVersion. changeSettings and changeVersion only write
 * preferences, so the new JSON is used the next time a parser is constructed.
 */
package bramerex.ru.zalvitix.app.app_data_parse

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.ZalviTixApp.Companion.PACKAGE_NAME
import bramerex.ru.zalvitix.app.analytics.AnalyticsSettings
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.AdsAgreement
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.ApplicationSettings
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.MenuItemData
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.zalvitix.app.app_data_parse.model.json_adapters.LocalizedStringJsonDeserializer
import bramerex.ru.zalvitix.app.app_data_parse.presenter.ApplicationSettingsPresenter
import bramerex.ru.zalvitix.app.app_data_parse.presenter.ApplicationSettingsPresenterImpl
import bramerex.ru.zalvitix.app.club.Club
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.dagger.Settings.ABOUT_TRAINER_TEXT
import bramerex.ru.zalvitix.app.dagger.Settings.BACKEND_URL
import bramerex.ru.zalvitix.app.dagger.Settings.BIG_FONT
import bramerex.ru.zalvitix.app.dagger.Settings.BUY_AS_GIFT
import bramerex.ru.zalvitix.app.dagger.Settings.CANCEL_GROUP_LESSON_IN_CHAT
import bramerex.ru.zalvitix.app.dagger.Settings.COLOR_PRIMARY
import bramerex.ru.zalvitix.app.dagger.Settings.COLOR_PRIMARY_DARK
import bramerex.ru.zalvitix.app.dagger.Settings.COMMON_ERROR_MESSAGE
import bramerex.ru.zalvitix.app.dagger.Settings.DATABASE_MIGRATIONS_NEEDED
import bramerex.ru.zalvitix.app.dagger.Settings.DEFAULT_PERSONAL_AGREEMENT
import bramerex.ru.zalvitix.app.dagger.Settings.DEFAULT_SELECTED_CLUB_ID
import bramerex.ru.zalvitix.app.dagger.Settings.DEFAULT_TIMETABLE_FILTER
import bramerex.ru.zalvitix.app.dagger.Settings.DESIGN
import bramerex.ru.zalvitix.app.dagger.Settings.DISABLED_TEXT_COLOR
import bramerex.ru.zalvitix.app.dagger.Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC
import bramerex.ru.zalvitix.app.dagger.Settings.FIRST_OPENED_MENU_ITEM_TYPE
import bramerex.ru.zalvitix.app.dagger.Settings.FORCE_TO_USE_LOCAL_CONFIG
import bramerex.ru.zalvitix.app.dagger.Settings.HIDE_CLUB_WORK_TIME
import bramerex.ru.zalvitix.app.dagger.Settings.HIDE_PAY_ALL_DEBTS_BUTTON
import bramerex.ru.zalvitix.app.dagger.Settings.HIDE_QR_CODE
import bramerex.ru.zalvitix.app.dagger.Settings.HIDE_SELECT_CLUB
import bramerex.ru.zalvitix.app.dagger.Settings.HIDE_TRAINER_SECOND_NAME
import bramerex.ru.zalvitix.app.dagger.Settings.IS_NOTIFICATIONS_VIEW_VISIBLE
import bramerex.ru.zalvitix.app.dagger.Settings.LOGIN_FLOW
import bramerex.ru.zalvitix.app.dagger.Settings.MEMBERSHIP_GUEST_VISIT_TEXT
import bramerex.ru.zalvitix.app.dagger.Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION
import bramerex.ru.zalvitix.app.dagger.Settings.MENU_TYPE
import bramerex.ru.zalvitix.app.dagger.Settings.MORE_TAB_NUMBER
import bramerex.ru.zalvitix.app.dagger.Settings.NAVIGATION_BAR_COLOR
import bramerex.ru.zalvitix.app.dagger.Settings.NAVIGATION_BAR_TEXT_COLOR
import bramerex.ru.zalvitix.app.dagger.Settings.PRIMARY_TEXT_COLOR
import bramerex.ru.zalvitix.app.dagger.Settings.PROFILE_AVAILABLE
import bramerex.ru.zalvitix.app.dagger.Settings.RANDOM_TRAINER_SELLER
import bramerex.ru.zalvitix.app.dagger.Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN
import bramerex.ru.zalvitix.app.dagger.Settings.SHOULD_ACCEPT_OFERTA
import bramerex.ru.zalvitix.app.dagger.Settings.SHOULD_SELECT_CLUB
import bramerex.ru.zalvitix.app.dagger.Settings.SHOW_CLUB
import bramerex.ru.zalvitix.app.dagger.Settings.STATUS_BAR_COLOR
import bramerex.ru.zalvitix.app.dagger.Settings.TAB_BAR_ITEMS_COUNT
import bramerex.ru.zalvitix.app.dagger.Settings.TAB_BAR_SELECTED_ITEM_COLOR
import bramerex.ru.zalvitix.app.dagger.Settings.TRAINERS_FILTER_TEXT
import bramerex.ru.zalvitix.app.dagger.Settings.USE_SURGUT_TRAINER_SCREEN
import bramerex.ru.zalvitix.app.menu.MoreSettings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.modules.analysis.AnalysisSettings
import bramerex.ru.zalvitix.modules.chat.ChatSettings
import bramerex.ru.zalvitix.modules.contacts.ContactsSettings
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.history.HistorySettings
import bramerex.ru.zalvitix.modules.messages.MessageSettings
import bramerex.ru.zalvitix.modules.news.VKNewsSettings
import bramerex.ru.zalvitix.modules.news_new.NewsSettings
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipSettings
import bramerex.ru.zalvitix.modules.promotions.PromotionsSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.screens.new_more.items.BlockItem

class ApplicationSettingsParser(private val app: ZalviTixApp) : ApplicationSettingsChange {

    /**
     * Created in init with this parser as its callback target, and used once, at the very end of
     * initAppData.
     */
    private var presenter: ApplicationSettingsPresenter

    /**
     * Preference names: version_settings serves as both the file name and the key of the version
     * string, while app_settings is the file that holds the JSON under the key data_settings.
     */
    private val versionSettings = "version_settings"
    private val appSettings = "app_settings"
    private val dataSettings = "data_settings"

    /**
     * Parsed once in init and never reassigned, so a later changeSettings call does not change
     * what initAppData applies in this instance.
     */
    private var settingsApp: ApplicationSettings

    /**
     * presenter is assigned before parsing. If the JSON text is malformed, fromJson throws and the
     * constructor fails before initAppData can run.
     */
    init {
        presenter = ApplicationSettingsPresenterImpl(this)
        settingsApp = parseApplicationSettings()
    }

    /**
     * Registers the LocalizedString deserializer so fields of that type, read through .value in
     * initAppData, are built by it rather than by Gson's default reflection.
     */
    private fun getGson(): Gson {
        return GsonBuilder().registerTypeAdapter(
                LocalizedString::class.java,
                LocalizedStringJsonDeserializer(),
            )
            .create()
    }

    private fun parseApplicationSettings(): ApplicationSettings {
        // Reads the chosen JSON text and maps it onto ApplicationSettings. Fields left null are
        // handled by the ?: fallbacks in initAppData.
        return getGson().fromJson(readSettingsJsonFile(), ApplicationSettings::class.java)
    }

    // Stored settings from the server take precedence over the bundled asset
    private fun readSettingsJsonFile(): String {
        // The flag bypasses preferences completely. Otherwise the asset text is passed as the
        // getString default, so the asset is read even when a stored copy exists and is returned
        // only when the data_settings key is absent.
        return if (FORCE_TO_USE_LOCAL_CONFIG) {
            getDefaultSettings()
        } else {
            app.getSharedPreferences(appSettings, Context.MODE_PRIVATE).getString(dataSettings, getDefaultSettings()).toString()
        }
    }

    private fun getDefaultSettings(): String {
        // Reads the whole bundled asset as one string; use closes the reader even if reading
        // throws. A missing asset makes open throw an IOException.
        return app.applicationContext.assets
            .open("application_settings.json")
            .bufferedReader()
            .use { it.readText() }
    }

    /**
     * Applies each non-null section of settingsApp to the global holders. Nearly every assignment
     * is value ?: current, so a missing key keeps the holder's existing default. For example,
     * tabBarItemsCount = 5 sets TAB_BAR_ITEMS_COUNT to 5, while null leaves it unchanged. A null
     * section skips its whole block. Call this once after construction, because side menu items
     * are appended rather than replaced.
     */
    fun initAppData() {
        settingsApp.baseSettings?.apply {
            BACKEND_URL = backendUrl ?: BACKEND_URL
            MENU_TYPE = menuType ?: MENU_TYPE
            TAB_BAR_ITEMS_COUNT = tabBarItemsCount ?: TAB_BAR_ITEMS_COUNT
            MORE_TAB_NUMBER = moreTabNumber ?: MORE_TAB_NUMBER
            PROFILE_AVAILABLE = profileAvailable ?: PROFILE_AVAILABLE
            FIREBASE_PUSH_NOTIFICATIONS_TOPIC = firebasePushNotificationsTopic ?: FIREBASE_PUSH_NOTIFICATIONS_TOPIC
            FIRST_OPENED_MENU_ITEM_TYPE = firstOpenedMenuItemType ?: FIRST_OPENED_MENU_ITEM_TYPE
            DEFAULT_SELECTED_CLUB_ID = defaultSelectedClubId ?: DEFAULT_SELECTED_CLUB_ID
            DATABASE_MIGRATIONS_NEEDED = databaseMigrationsNeeded ?: DATABASE_MIGRATIONS_NEEDED
            IS_NOTIFICATIONS_VIEW_VISIBLE = isNotificationsViewVisible ?: IS_NOTIFICATIONS_VIEW_VISIBLE
            SHOULD_SELECT_CLUB = shouldSelectClub ?: SHOULD_SELECT_CLUB
            COMMON_ERROR_MESSAGE = commonErrorMessage ?: COMMON_ERROR_MESSAGE

            // Colors arrive as strings and selectColor turns them into ints. For example,
            // "#FF0000" becomes 0xFFFF0000, and null keeps the current int. A string that
            // Color.parseColor cannot read throws IllegalArgumentException and ends initAppData at
            // that line.
            NAVIGATION_BAR_COLOR = selectColor(navigationBarColor, NAVIGATION_BAR_COLOR)
            NAVIGATION_BAR_TEXT_COLOR = selectColor(navigationBarTextColor, NAVIGATION_BAR_TEXT_COLOR)
            STATUS_BAR_COLOR = selectColor(statusBarColor, STATUS_BAR_COLOR)
            PRIMARY_TEXT_COLOR = selectColor(primaryTextColor, PRIMARY_TEXT_COLOR)
            DISABLED_TEXT_COLOR = selectColor(disabledTextColor, DISABLED_TEXT_COLOR)
            COLOR_PRIMARY = selectColor(colorPrimary, COLOR_PRIMARY)
            COLOR_PRIMARY_DARK = selectColor(colorPrimaryDark, COLOR_PRIMARY_DARK)
            BIG_FONT = bigFont ?: BIG_FONT
            DESIGN = design ?: DESIGN
            LOGIN_FLOW = loginFlow ?: LOGIN_FLOW
            HIDE_SELECT_CLUB = hideSelectClub ?: HIDE_SELECT_CLUB
            // The fallback here is COLOR_PRIMARY, not this field's own value. COLOR_PRIMARY is
            // assigned a few lines above, so this line must stay after that assignment to pick up
            // the configured primary color.
            TAB_BAR_SELECTED_ITEM_COLOR = selectColor(tabBarSelectedItemColor, COLOR_PRIMARY)
        }

        settingsApp.clientOrientedSettings?.apply {
            HIDE_PAY_ALL_DEBTS_BUTTON = hidePayAllDebtsButton ?: HIDE_PAY_ALL_DEBTS_BUTTON
            // aboutTrainerText is a LocalizedString and only its value is used. A null object or a
            // null value keeps the default text.
            ABOUT_TRAINER_TEXT = aboutTrainerText?.value ?: ABOUT_TRAINER_TEXT
            HIDE_QR_CODE = hideQrCode ?: HIDE_QR_CODE
            HIDE_CLUB_WORK_TIME = hideClubWorkTime ?: HIDE_CLUB_WORK_TIME
            // Unlike its neighbours, this field is always overwritten when the section exists.
            // "commercial" and "free" select their filters, and any other string, including null,
            // resets it to FeeFree.All.
            DEFAULT_TIMETABLE_FILTER = when (defaultFilter) {
                "commercial" -> FeeFree.Commercial
                "free" -> FeeFree.Free
                else -> FeeFree.All
            }
            TRAINERS_FILTER_TEXT = trainersFilterText ?: TRAINERS_FILTER_TEXT
            USE_SURGUT_TRAINER_SCREEN = useSurgutTrainerScreen ?: USE_SURGUT_TRAINER_SCREEN
            RANDOM_TRAINER_SELLER = randomTrainerSeller ?: RANDOM_TRAINER_SELLER
            SHOW_CLUB = showClub ?: SHOW_CLUB
            CANCEL_GROUP_LESSON_IN_CHAT = cancelGroupLessonInChat ?: CANCEL_GROUP_LESSON_IN_CHAT
            SHOULD_ACCEPT_OFERTA = shouldAcceptOferta ?: SHOULD_ACCEPT_OFERTA
            MEMBERSHIP_GUEST_VISIT_TEXT = membershipGuestVisitText ?: MEMBERSHIP_GUEST_VISIT_TEXT
            MEMBERSHIP_INFO_ITEM_DATE_ADDITION = membershipInfoItemDateAddition ?: MEMBERSHIP_INFO_ITEM_DATE_ADDITION
            SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = separateMembershipProductDetailscreen ?: SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN
            BUY_AS_GIFT = buyAsGift ?: BUY_AS_GIFT
            HIDE_TRAINER_SECOND_NAME = hideTrainerSecondName ?: HIDE_TRAINER_SECOND_NAME
        }

        settingsApp.more?.apply {
            MoreSettings.LOGO_WIDTH = logoWidth ?: MoreSettings.LOGO_WIDTH
            MoreSettings.LOGO_HEIGHT = logoHeight ?: MoreSettings.LOGO_HEIGHT
        }

        settingsApp.profile?.apply {
            ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE = isMembershipDetailAvailable ?: ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE
            ProfileSettings.IS_MY_FAMILY_AVAILABLE = isMyFamilyAvailable ?: ProfileSettings.IS_MY_FAMILY_AVAILABLE
            ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE = isPersonalManagerAvailable ?: ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE
        }

        settingsApp.sms_login?.apply {
            SmsLoginSettings.USE_TELEGRAM = use_telegram ?: SmsLoginSettings.USE_TELEGRAM
            SmsLoginSettings.MINIMUM_SYMBOLS_COUNT = minimum_symbols_count ?: SmsLoginSettings.MINIMUM_SYMBOLS_COUNT
            SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT = maximum_symbols_count ?: SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT
        }

        // The JSON field clubCardTextColor is what feeds MembershipSettings.CLUB_CARD_COLOR.
        settingsApp.membership?.apply {
            MembershipSettings.CLUB_CARD_COLOR = selectColor(clubCardTextColor, MembershipSettings.CLUB_CARD_COLOR)
        }

        settingsApp.analysis?.apply {
            AnalysisSettings.TITLE = title ?: AnalysisSettings.TITLE
            AnalysisSettings.EMPTY_TEXT = emptyText ?: AnalysisSettings.EMPTY_TEXT
        }

        settingsApp.analytics?.apply {
            AnalyticsSettings.API_KEY = apiKey ?: AnalyticsSettings.API_KEY
            AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE = clubNameProfileAttribute ?: AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE
            AnalyticsSettings.LIFE_PERIOD = lifePeriod ?: AnalyticsSettings.LIFE_PERIOD
        }

        settingsApp.chat?.apply {
            ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR = selectColor(outgoingMessagesBubbleColor, ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR)
            ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR = selectColor(incomingMessagesBubbleColor, ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR)
            ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR = selectColor(outgoingMessageTextColor, ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR)
            ChatSettings.INCOMING_MESSAGE_TEXT_COLOR = selectColor(incomingMessageTextColor, ChatSettings.INCOMING_MESSAGE_TEXT_COLOR)
            ChatSettings.INCOMING_TIME_COLOR = selectColor(incomingTimeColor, ChatSettings.INCOMING_TIME_COLOR)
            ChatSettings.OUTGOING_TIME_COLOR = selectColor(outgoingTimeColor, ChatSettings.OUTGOING_TIME_COLOR)
        }

        settingsApp.contacts?.apply {
            ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE = should_hide_text_on_image ?: ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE
            // title is a LocalizedString here, so its value is taken. FormSettings.TITLE below
            // takes its field directly.
            ContactsSettings.TITLE = title?.value ?: ContactsSettings.TITLE
        }

        settingsApp.form?.apply {
            FormSettings.COUNTRY_CODE = country_code ?: FormSettings.COUNTRY_CODE
            FormSettings.TITLE = title ?: FormSettings.TITLE
            FormSettings.PHONE_FORMAT = phone_format ?: FormSettings.PHONE_FORMAT
        }

        settingsApp.goods?.apply {
            GoodsSettings.CATEGORIES_TITLE = categories_title ?: GoodsSettings.CATEGORIES_TITLE
            GoodsSettings.PRODUCTS_TITLE = products_title ?: GoodsSettings.PRODUCTS_TITLE
            GoodsSettings.CURRENCY_NAME = currency_name ?: GoodsSettings.CURRENCY_NAME
            GoodsSettings.EMPTY_GOODS_LIST = empty_goods_list ?: GoodsSettings.EMPTY_GOODS_LIST
            GoodsSettings.USE_GRID = useGrid ?: GoodsSettings.USE_GRID
        }

        settingsApp.schedule?.apply {
            // lesson_description may be absent inside schedule, so each text is read with ?. and
            // falls back on its own.
            LessonDescriptionSettings.ENROLL_LESSON = lesson_description?.enrollLesson ?: LessonDescriptionSettings.ENROLL_LESSON
            LessonDescriptionSettings.NO_SLOTS_AVAILABLE = lesson_description?.noSlotsAvailable ?: LessonDescriptionSettings.NO_SLOTS_AVAILABLE
            LessonDescriptionSettings.NO_ENTRY = lesson_description?.noEntry ?: LessonDescriptionSettings.NO_ENTRY

            // colors is read without ?., so a schedule section needs a colors object for these
            // three lines to run.
            ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR = selectColor(colors.todayTextColor, ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR)
            ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR = selectColor(colors.selectedItemTextColor, ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
            ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR =
                selectColor(colors.selectedItemBackgroundColor, ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR)
            // getValue maps the raw JSON value to the enum, and when it yields null the current
            // button type is kept.
            ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.getValue(weeksPickerButtonType) ?: ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE
            ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT = weeksPickerButtonText ?: ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT
        }

        settingsApp.message?.apply {
            MessageSettings.BADGE_BACKGROUND_COLOR = selectColor(badge_background_color, MessageSettings.BADGE_BACKGROUND_COLOR)
            MessageSettings.BADGE_TEXT_COLOR = selectColor(badge_text_color, MessageSettings.BADGE_TEXT_COLOR)
        }

        // The notifications section also writes into MessageSettings, so two JSON sections share
        // that holder.
        settingsApp.notifications?.apply {
            MessageSettings.INFO_TEXT_COLOR = selectColor(info_text_color, MessageSettings.INFO_TEXT_COLOR)
        }

        settingsApp.payment?.apply {
            PaymentSettings.CURRENCY_SYMBOL = currencySymbol ?: PaymentSettings.CURRENCY_SYMBOL
            PaymentSettings.SECURITY_LINK = securityLink ?: PaymentSettings.SECURITY_LINK
            PaymentSettings.BONUS_SYMBOL = bonusSymbol ?: PaymentSettings.BONUS_SYMBOL
            PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE = isPaymentByCardAvailable ?: PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
            PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE = isPaymentByDepositAvailable ?: PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE
            PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = allowMembershipFromDepositPayment ?: PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT
            PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE = isGoodsPaymentAvailable ?: PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE
            PaymentSettings.HIDE_DEPOSIT_BALANCE = hideDepositBalance ?: PaymentSettings.HIDE_DEPOSIT_BALANCE
            PaymentSettings.ALLOW_RECURRENTS = allowRecurrents ?: PaymentSettings.ALLOW_RECURRENTS
            PaymentSettings.PRICE_TYPES = priceTypes ?: PaymentSettings.PRICE_TYPES
            PaymentSettings.MARKETING_PROMOTIONS = marketingPromotions ?: PaymentSettings.MARKETING_PROMOTIONS
            PaymentSettings.ALLOW_BUY_FREE_SERVICES = allowBuyFreeServices ?: PaymentSettings.ALLOW_BUY_FREE_SERVICES
        }

        settingsApp.history?.apply {
            HistorySettings.SCREEN_TYPE = screenType ?: HistorySettings.SCREEN_TYPE
        }

        settingsApp.personalAppointment?.apply {
            PersonalAppointmentSettings.TITLE = title ?: PersonalAppointmentSettings.TITLE
        }

        settingsApp.promotions?.apply {
            PromotionsSettings.TITLE = title?.value ?: PromotionsSettings.TITLE
        }

        settingsApp.team?.apply {
            TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE = clientCanBuyServicesFromTeamModule ?: TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE
            TeamSettings.CLIENT_CAN_ENROLL_TO_COACH = clientCanEnrollToCoach ?: TeamSettings.CLIENT_CAN_ENROLL_TO_COACH
            TeamSettings.SHOW_TRAINER_CHAT_BUTTON = showTrainerChatButton ?: TeamSettings.SHOW_TRAINER_CHAT_BUTTON
            TeamSettings.SHOW_TRAINER_PHONE_BUTTON = showTrainerPhoneButton ?: TeamSettings.SHOW_TRAINER_PHONE_BUTTON
            TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT = coachAppointmentThroughChat ?: TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT
        }

        settingsApp.vkNews?.apply {
            VKNewsSettings.SHARE_TEXT = shareText ?: VKNewsSettings.SHARE_TEXT
            VKNewsSettings.DISABLE_POST_AVATAR = disablePostAvatar ?: VKNewsSettings.DISABLE_POST_AVATAR
            VKNewsSettings.POST_ICON_WIDTH = postIconWidth ?: VKNewsSettings.POST_ICON_WIDTH
            VKNewsSettings.POST_ICON_HEIGHT = postIconHeight ?: VKNewsSettings.POST_ICON_HEIGHT
            VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK = useFacebookInsteadOfVk ?: VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK
            VKNewsSettings.ACCESS_TOKEN = accessToken ?: VKNewsSettings.ACCESS_TOKEN
            VKNewsSettings.USER_ACCESS_TOKEN = userAccessToken ?: VKNewsSettings.USER_ACCESS_TOKEN
        }

        // apply returns its receiver, so run executes only when the news section is null. Either
        // way MORE_BUTTON_COLOR ends up set, defaulting to COLOR_PRIMARY, which must already hold
        // the configured value from baseSettings above.
        settingsApp.news?.apply {
            NewsSettings.MORE_BUTTON_COLOR = selectColor(moreButtonColor, COLOR_PRIMARY)
        } ?: run {
            NewsSettings.MORE_BUTTON_COLOR = COLOR_PRIMARY
        }

        // Side menu entries: an item is added only when its image lookup is non-null and its type
        // is present, and that type also selects the accessibility text. A missing name gives an
        // empty label.
        settingsApp.menuItems?.forEach { item ->
            val resId = getDrawableResourceId(item.image, app.applicationContext)
            if (resId != null) {
                item.type?.let {
                    val menuItem = MenuItem(item.name?.value ?: "", resId, it, getContentDescription(it))
                    menuItem.data = item.data
                    SideMenuSettings.items.add(menuItem)
                }
            }
        }

        // The new More screen: its optional blocks and its tiles; settings without blocks keep the old screen
        Settings.NEW_MAIN_SCREEN_BLOCKS = settingsApp.newMainScreenBlocks.orEmpty().map {
            // Missing fields become 0 or empty strings, so every block is kept even when it is
            // incomplete, and a null list yields an empty list.
            BlockItem(it.place ?: 0, it.title ?: "", it.type ?: "")
        }
        // The personal and services tiles go through mapMoreItems. Unlike the side menu, that path
        // keeps items whose image is missing and gives them no content description.
        Settings.PERSONAL = mapMoreItems(settingsApp.personal)
        Settings.SERVICES = mapMoreItems(settingsApp.services)

        // All clubs are collected first, and initKitFramework then receives the full list in one
        // call. A club whose image lookup returns null is left out.
        val clubs = mutableListOf<Club>()
        settingsApp.clubs?.forEach { club ->
            getDrawableResourceId(club.contactsLineImage, app.applicationContext)?.let {
                clubs.add(
                    Club(club, it)
                )
            }
        }
        app.initKitFramework(clubs)

        // Per-club settings are keyed by id. Entries without an id are skipped, and a repeated id
        // overwrites the earlier entry. Missing values fall back to DEFAULT_PERSONAL_AGREEMENT, 0,
        // empty strings, an empty list or a default AdsAgreement.
        settingsApp.clubSettings?.forEach { clubSettings ->
            clubSettings.id?.let { clubId ->
                ClubSettings.clubs[clubId] = ClubSettings(
                    personalAgreement = clubSettings.personalDataAgreement ?: DEFAULT_PERSONAL_AGREEMENT,
                    refillDepositMinValue = clubSettings.refillDepositMinValue ?: 0,
                    icon = clubSettings.icon ?: "",
                    telegram = clubSettings.telegram ?: "",
                    city = clubSettings.city ?: "",
                    recurrentsUserAgreement = clubSettings.recurrentsUserAgreement ?: "",
                    loginUserAgreement = clubSettings.loginUserAgreement ?: listOf(),
                    adsAgreement = clubSettings.adsAgreement ?: AdsAgreement()
                )
            }
        }

        // Runs last, after every holder has been filled. It passes the saved version string, or
        // the fixed fallback from getVersionSettings when none was saved.
        presenter.checkVersion(getVersionSettings())
    }

    /**
     * Items without a type are dropped. A missing image becomes 0, a missing url becomes an empty
     * string, and data is assigned from the source item.
     */
    private fun mapMoreItems(items: List<MenuItemData>?): List<MenuItem> =
        items.orEmpty().mapNotNull { item ->
            val type = item.type ?: return@mapNotNull null
            MenuItem(item.name?.value ?: "", getDrawableResourceId(item.image, app.applicationContext) ?: 0, type).apply {
                data = item.data
                url = item.url ?: ""
            }
        }

    // Accessibility description for a menu module type
    private fun getContentDescription(type: Int): String {
        val res = app.resources
        // Only the listed module types get a description string, and any other type yields an
        // empty string.
        return when (type) {
            4 -> res.getString(R.string.contacts_content_description)
            2 -> res.getString(R.string.trainers_content_description)
            19 -> res.getString(R.string.online_materials_content_description)
            31 -> res.getString(R.string.online_renta_content_description)
            22 -> res.getString(R.string.products_content_description)
            33 -> res.getString(R.string.notebook_progress_description)
            21 -> res.getString(R.string.my_workouts_content_description)
            else -> ""
        }
    }

    /**
     * Looks the name up among resources of the given type in PACKAGE_NAME. getIdentifier returns
     * 0, not null, when nothing matches, so null here means the call threw and its stack trace was
     * printed.
     */
    private fun getResourceId(pVariableName: String?, pResourceName: String?, context: Context): Int? {
        return try {
            context.resources.getIdentifier(pVariableName, pResourceName, PACKAGE_NAME)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getDrawableResourceId(pVariableName: String?, context: Context): Int? =
        getResourceId(pVariableName, "drawable", context)

    /**
     * Null keeps spareColor. Otherwise the string must be in a form Color.parseColor accepts, such
     * as #RRGGBB or #AARRGGBB.
     */
    private fun selectColor(hex: String?, spareColor: Int): Int =
        if (hex != null) {
            Color.parseColor(hex)
        } else {
            spareColor
        }

    private fun selectColor(hexLight: String?, hexDark: String?, spareColor: Int): Int =
        if (isDarkTheme()) {
            selectColor(hexDark, spareColor)
        } else {
            selectColor(hexLight, spareColor)
        }

    private fun isDarkTheme() = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun getVersionSettings() : String {
        // Falls back to a fixed default string when nothing was saved, and the ?: also covers
        // getString's nullable return type.
        return app.getSharedPreferences(versionSettings, Context.MODE_PRIVATE).getString(versionSettings, "2000-01-01 00:00:00") ?: "2000-01-01 00:00:00"
    }

    /**
     * Stores the JSON text under data_settings. On the next construction, readSettingsJsonFile
     * prefers it over the asset unless FORCE_TO_USE_LOCAL_CONFIG is set. commit writes
     * synchronously before returning.
     */
    override fun changeSettings(newSettings: JsonObject) {
        with(app.applicationContext.getSharedPreferences(appSettings, Context.MODE_PRIVATE).edit()) {
            this.putString(dataSettings, newSettings.toString())
            this.commit()
        }
    }

    /**
     * Saves the version string that getVersionSettings returns, and that the next initAppData
     * passes to checkVersion.
     */
    override fun changeVersion(newVersion: String) {
        with(app.getSharedPreferences(versionSettings, Context.MODE_PRIVATE).edit()) {
            this.putString(versionSettings, newVersion)
            this.commit()
        }
    }
}
