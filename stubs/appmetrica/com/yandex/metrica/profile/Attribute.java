// Stand-in for Yandex AppMetrica's com.yandex.metrica.profile.Attribute (the SDK is not served by the registry).
package com.yandex.metrica.profile;

public final class Attribute {

    private Attribute() {
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }
}
