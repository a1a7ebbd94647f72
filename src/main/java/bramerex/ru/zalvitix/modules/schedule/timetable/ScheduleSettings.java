/*
 * Holds settings for the schedule screen as public static fields. `WEEK_DAYS` and `SCHEDULE_TYPES`
 * are read from string-array resources through the application context during class
 * initialization. That context must therefore be available before any field here is first read.
 * The other fields fix share text, highlight colors and the weeks picker button.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable;

import java.util.Arrays;
import java.util.List;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.WeeksPickerButtonType;

public class ScheduleSettings {

    // Параметры настройки расписания
    public static final List<String> WEEK_DAYS
            = Arrays.asList(ZalviTixApp.Companion.getAppContext().getResources().getStringArray(R.array.schedule_obsolete_settings_week_days));
    public static String SHARE_LINK = "https://club.example";
    public static String SHARE_MESSAGE_CLUB = "Sample Fitness Club";
    public static boolean SHOULD_HIDE_SCHEDULE_TABS = false;
    public static String[] SCHEDULE_TYPES = ZalviTixApp.Companion.getAppContext().getResources()
            .getStringArray(R.array.schedule_obsolete_settings_types);

    /**
     * Colors are ARGB ints. The leading 0xff makes them fully opaque.
     */
    public static int SCHEDULE_TODAY_TEXT_COLOR = 0xffffb300;
    public static int SCHEDULE_SELECTED_ITEM_TEXT_COLOR = 0xffffffff;
    public static int SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR = 0xffffb300;

    public static WeeksPickerButtonType WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.TODAY;
    public static String WEEKS_PICKER_BUTTON_TEXT = "Сегодня";

    public static int AVAILABILITY_UNLIMITED = -1;
}
