/*
 * Defines Russian-language event labels as public static strings; the fields are not final, so any
 * code can reassign them at runtime.
 */
package bramerex.ru.zalvitix.app.analytics;

public class MetricaEvent {

    public static String SHARE_IN_SOCIALS = "Поделиться в соц сетях";
    public static String SHARE_NOTIFICATION = "Поделиться уведомлением";
    public static String OPEN_PROMOTION_DESCRIPTION = "Открыто описание акции";
    /**
     * Ends with a space, as OPEN_SCREEN does, unlike the other labels.
     */
    public static String DEPOSIT_PAYMENT_SUCCESS = "Совершена оплата через лицевой счет ";
    public static String OPEN_SCREEN = "Открыт экран ";
    public static String SEND_CHAT_MESSAGE = "Отправлено сообщение в чате";
    public static String USER_APPLIED_ON_PERSONAL_LESSON = "Запись на персональную тренировку";
    public static String USER_APPLIED_ON_GROUP_LESSON = "Запись на групповую тренировку";

}
