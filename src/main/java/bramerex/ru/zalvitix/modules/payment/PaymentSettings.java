/*
 * Holds app-wide payment settings as mutable public static fields: currency and bonus symbols, a
 * security document link, and on/off switches for payment methods and purchase features.
 */
package bramerex.ru.zalvitix.modules.payment;

public class PaymentSettings {
    // Служебные значения
    public static String CURRENCY_SYMBOL = "₽";
    public static String BONUS_SYMBOL = "ƀ";

    public static String SECURITY_LINK = "https://www.vendor.example/uniteller.pdf";

    /**
     * These flags are boxed `Boolean` objects, so a `null` assigned to any of them throws when it
     * is unboxed in a condition.
     */
    public static Boolean IS_PAYMENT_BY_CARD_AVAILABLE = true;

    public static Boolean IS_PAYMENT_BY_DEPOSIT_AVAILABLE = true;

    public static Boolean ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = true;

    public static Boolean IS_GOODS_PAYMENT_AVAILABLE = true;

    public static Boolean HIDE_DEPOSIT_BALANCE = false;

    public static Boolean ALLOW_RECURRENTS = false;
    public static Boolean PRICE_TYPES = false;
    public static Boolean MARKETING_PROMOTIONS = false;
    public static Boolean ALLOW_BUY_FREE_SERVICES = false;
}
