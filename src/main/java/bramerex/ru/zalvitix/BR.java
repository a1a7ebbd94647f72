/*
 * Assigns each named binding property a fixed integer identifier, with _all as zero; the ids are
 * unique but not in declaration order.
 */
package bramerex.ru.zalvitix;

public class BR {
    public static final int _all = 0;

    public static final int cardItem = 1;

    public static final int data = 2;

    public static final int item = 3;

    public static final int lesson = 7;

    public static final int money = 4;

    public static final int payment = 5;

    public static final int presenter = 6;
}
