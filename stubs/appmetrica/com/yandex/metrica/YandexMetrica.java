// Stand-in for Yandex AppMetrica's com.yandex.metrica.YandexMetrica (the SDK is not served by the registry).
// Nothing is sent anywhere: the activation, the reported events and user profile attributes are kept in memory,
// and the device id is made once per app install and kept in the app's SharedPreferences, as AppMetrica keeps its own.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.yandex.metrica.profile.UserProfile;

public final class YandexMetrica {

    private static final String PREFERENCES = "com.yandex.metrica.stand_in";
    private static final String DEVICE_ID = "device_id";

    private static Context context;
    private static YandexMetricaConfig config;
    private static Application autoTrackedApplication;
    private static final List<String> events = new ArrayList<>();
    private static final Map<String, String> profile = new LinkedHashMap<>();

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        YandexMetrica.config = config;
    }

    public static synchronized void enableActivityAutoTracking(Application application) {
        // Only kept; AppMetrica registers activity lifecycle callbacks.
        autoTrackedApplication = application;
    }

    public static synchronized void reportEvent(String eventName) {
        events.add(eventName);
    }

    public static synchronized void reportUserProfile(UserProfile userProfile) {
        profile.putAll(userProfile.getAttributes());
    }

    /** Answers with this install's device id once activated, else with Reason.UNKNOWN. */
    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        String deviceId;
        synchronized (YandexMetrica.class) {
            deviceId = context == null ? null : deviceId(context);
        }
        // Called at once on this thread; AppMetrica calls back later, once its id is loaded.
        if (deviceId == null) {
            listener.onError(AppMetricaDeviceIDListener.Reason.UNKNOWN);
        } else {
            listener.onLoaded(deviceId);
        }
    }

    private static String deviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(DEVICE_ID, null);
        if (id == null) {
            StringBuilder sb = new StringBuilder();
            Random random = new Random();
            sb.append(1 + random.nextInt(9));
            for (int i = 1; i < 19; i++) sb.append(random.nextInt(10));
            id = sb.toString();
            preferences.edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }
}
