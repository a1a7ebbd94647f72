// Stand-in for Yandex AppMetrica's com.yandex.metrica.AppMetricaDeviceIDListener (the SDK is not served by the registry).
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {

    void onLoaded(String deviceId);

    void onError(Reason reason);

    /**
     * AppMetrica's Reason also has NETWORK and INVALID_RESPONSE; only UNKNOWN here.
     */
    enum Reason {
        UNKNOWN
    }
}
