/*
 * Fields are static and non-final, so a change made anywhere affects every later reader.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.ZalviTixApp;

/**
 * Настройки для работы календаря выбора даты, времени личных записей
 */
public class PersonalAppointmentSettings {
    /**
     * Resolved when the class is first loaded, so the application context must already exist by
     * then.
     */
    public static String TITLE = ZalviTixApp.Companion.getAppContext().getString(R.string.personal_appoitment_settingstitle);
    public static int HOUR_INTERVAL = 1;
    public static int MINUTE_INTERVAL = 15;
    public static int SECONDS_INTERVAL = 60;
}
