// Stand-in for Yandex AppMetrica's com.yandex.metrica.profile.StringAttribute (the SDK is not served by the registry).
package com.yandex.metrica.profile;

public class StringAttribute {

    private final String key;

    StringAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate<StringAttribute> withValue(String value) {
        return new UserProfileUpdate<>(key, value);
    }
}
