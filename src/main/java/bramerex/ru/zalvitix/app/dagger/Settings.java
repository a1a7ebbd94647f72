/*
 * Holds app-wide configuration as public static fields: backend addresses, colours, menu layout,
 * feature flags, login and design choices, and lists of modules and tiles for the More screen.
 * Every field except BACKEND_URL_DEV is non-final, so any code can overwrite a value at runtime
 * and every later reader sees the change. Several strings are read from resources through
 * ZalviTixApp.appContext while the class initialises, so that context must be set before Settings
 * is first touched.
 */
package bramerex.ru.zalvitix.app.dagger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.zalvitix.app.menu.ModuleTypes;
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem;
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree;
import bramerex.ru.zalvitix.screens.new_more.items.BlockItem;

public class Settings {

    /**
     * ПЕРЕД ТЕМ КАК БИЛДИТЬ ЭТОТ ПРОЕКТ УБЕДИТЕСЬ ЧТО ПОМЕНЯЛИ НАСТРОЙКИ В ЭТОМ ФАЙЛЕ
     */

    public static String BACKEND_URL = "http://203.0.113.10/";

    public static final String BACKEND_URL_DEV = "http://127.0.0.1:8000/";

    // USE WEBSOCKET
    public static Boolean USE_WEBSOCKET = false;

    // BLACK ORANGE COLORS
    public static int NAVIGATION_BAR_TEXT_COLOR = 0xFF000000;
    public static int NAVIGATION_BAR_NIGHT_TEXT_COLOR = (int) 0xE6FFFFFF;
    public static int NAVIGATION_BAR_COLOR = (int) 0xFFF7F7F7;;
    public static int NAVIGATION_BAR_NIGHT_COLOR = 0x2C2D2F;;
    public static int STATUS_BAR_COLOR = 0xFF000000;
    public static int COLOR_PRIMARY = 0xFFFFB300;
    public static int COLOR_PRIMARY_DARK = 0xFFFFB300;
    public static int PRIMARY_TEXT_COLOR = 0xFF000000;
    public static int DISABLED_TEXT_COLOR = 0xFFFFFFFF;
    public static int TAB_BAR_SELECTED_ITEM_COLOR = 0xFFFFB300;

    /**
     * 1 - side menu
     * 2 - tab bar menu
     */
    public static boolean BIG_FONT = false;
    public static boolean BIG_TAB_BAR_ICONS = false;
    public static int SIDE_MENU_TYPE = 1;
    public static int TAB_BAR_MENU_TYPE = 2;
    /**
     * MENU_TYPE copies the value of TAB_BAR_MENU_TYPE (2) once, when the class initialises, and
     * later changes to TAB_BAR_MENU_TYPE do not update it. To switch layouts, assign MENU_TYPE
     * itself: 1 for the side menu or 2 for the tab bar, as noted above.
     */
    public static int MENU_TYPE = TAB_BAR_MENU_TYPE;

    /**
     * Both values default to 4, but they are separate fields, so changing the tab count does not
     * move MORE_TAB_NUMBER.
     */
    public static int TAB_BAR_ITEMS_COUNT = 4;
    public static int MORE_TAB_NUMBER = 4;

    public static boolean PROFILE_AVAILABLE = true;


    public static String FIREBASE_PUSH_NOTIFICATIONS_TOPIC = "notifications";

    public static boolean IS_CLIENT_APPLICATION = true;

    public static int DEFAULT_SELECTED_CLUB_ID = 1;

    public static boolean DATABASE_MIGRATIONS_NEEDED = true;

    public static boolean IS_NOTIFICATIONS_VIEW_VISIBLE = true;


    public static boolean SHOULD_SELECT_CLUB = true; // по умолчанию показываем клубы

    public static boolean FORCE_TO_USE_LOCAL_CONFIG = false; // заставляем использовать данные из шареда

    public static boolean HIDE_SELECT_CLUB = false;

    public static int FIRST_OPENED_MENU_ITEM_TYPE = 0;

    /**
     * This string is resolved from resources once, during class initialisation. It therefore needs
     * ZalviTixApp.appContext to be set already, and it will not follow a later locale change. The
     * same holds for the other resource-backed texts below.
     */
    public static String COMMON_ERROR_MESSAGE = ZalviTixApp.appContext.getString(R.string.error_response_title);

    // Флоу в приложении:
    public static List<Integer> AUTHENTICATION_NEEDED_MODULES = Arrays.asList(
            ModuleTypes.CHANGE_PROFILE,
            ModuleTypes.CHAT,
            ModuleTypes.ACCOUNT,
            ModuleTypes.SCHEDULED_LESSONS,
            ModuleTypes.QR_CODE,
            ModuleTypes.ONLINE_MATERIALS,
            ModuleTypes.ONLINE_RENTA_SERVICE,
            ModuleTypes.PERSONAL_APPOINTMENT,
            ModuleTypes.NOTEBOOK_PROGRESS,
            200, 201, 202, 203, 204, 34 // the More screen's personal tiles: parts of the account
    );
    // Внешний вид приложения:
    public static TypeDesign DESIGN = TypeDesign.OLD;
    public static LoginFlow LOGIN_FLOW = LoginFlow.SMS;

    public static Boolean HIDE_PAY_ALL_DEBTS_BUTTON = false;

    public static String ABOUT_TRAINER_TEXT = ZalviTixApp.appContext.getString(R.string.team_coacy_xml_about_trainer);

    public static Boolean HIDE_CLUB_WORK_TIME = false;

    public static Boolean HIDE_QR_CODE = false;

    public static FeeFree DEFAULT_TIMETABLE_FILTER = FeeFree.All;

    public static String TRAINERS_FILTER_TEXT = ZalviTixApp.appContext.getString(R.string.trainers_content_description);

    public static boolean USE_SURGUT_TRAINER_SCREEN = false;

    public static boolean RANDOM_TRAINER_SELLER = false;

    public static boolean SHOW_CLUB = false;

    public static boolean CANCEL_GROUP_LESSON_IN_CHAT = false;

    public static boolean SHOULD_ACCEPT_OFERTA = false;

    public static String MEMBERSHIP_GUEST_VISIT_TEXT = ZalviTixApp.appContext.getString(R.string.guest_visit_desc);

    public static String MEMBERSHIP_INFO_ITEM_DATE_ADDITION = "";

    public static boolean SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = false;

    public static boolean BUY_AS_GIFT = false;

    /**
     * Скрыть фамилию тренера
     */
    public static boolean HIDE_TRAINER_SECOND_NAME = false;

    /**
     * Ссылка на дефолтное соглашение
     */
    // Блоки нового экрана "Ещё" (new_main_screen_blocks): пустой список оставляет прежний экран
    public static List<BlockItem> NEW_MAIN_SCREEN_BLOCKS = new ArrayList<>();

    // Плитки "Личное" и "Сервисы" нового экрана "Ещё"
    public static List<MenuItem> PERSONAL = new ArrayList<>();
    /**
     * PERSONAL and SERVICES start as empty, mutable ArrayLists shared by every reader, so items
     * added anywhere are seen across the whole app.
     */
    public static List<MenuItem> SERVICES = new ArrayList<>();

    public static String DEFAULT_PERSONAL_AGREEMENT = "https://www.gym-portal.example/personal";
}
