/*
 * Contract that a screen offers its presenter. The three shorter showDialog overloads all end in
 * the five-argument one: a missing button text becomes an empty string and a missing listener
 * becomes null. An implementer writes only that one overload.
 */
package bramerex.ru.zalvitix.base;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Date;

import bramerex.ru.zalvitix.app.FragmentNavigator;

/** What every screen offers its presenter: progress, alerts, navigation, links, calls, calendar. */
public interface BaseView {
    void showProgressBar();

    void hideProgressBar();

    void showNetworkError();

    /** Closes the pull-up sheet the screen is shown in. */
    void dismissPullUp();

    void showAlert(String title, String message);

    /**
     * The listener receives the button taps; the overloads below pass null when no one needs to
     * hear them.
     */
    void showDialog(String title, CharSequence message, String positiveButton, String negativeButton,
                    DialogInterface.OnClickListener listener);

    default void showDialog(String title, CharSequence message, String positiveButton, String negativeButton) {
        showDialog(title, message, positiveButton, negativeButton, null);
    }

    default void showDialog(String title, CharSequence message, String positiveButton) {
        // Example: showDialog(t, m, "OK") becomes showDialog(t, m, "OK", "", null); the
        // implementation decides how an empty button text is shown.
        showDialog(title, message, positiveButton, "", null);
    }

    default void showDialog(String title, CharSequence message) {
        // With neither button text given, both are passed as empty strings.
        showDialog(title, message, "", "", null);
    }

    void showCommonErrorMessage();

    void showToast(String message);

    FragmentNavigator getFragmentNavigator();

    void start(Intent intent);

    void openUrl(String url);

    void openUrlExternal(String url);

    /**
     * Unlike the other two URL methods, this one also takes a title to show with the page.
     */
    void openUrlInternal(String url, String title);

    void call(String phone);

    void back();

    void reload();

    /**
     * The date and the two time strings come separately; the implementation combines them into the
     * calendar entry.
     */
    void addToCalendar(String title, Date date, String startTime, String endTime);
}
