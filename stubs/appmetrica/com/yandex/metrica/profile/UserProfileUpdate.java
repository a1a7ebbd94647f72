// Stand-in for Yandex AppMetrica's com.yandex.metrica.profile.UserProfileUpdate (the SDK is not served by the registry).
package com.yandex.metrica.profile;

public class UserProfileUpdate<T> {

    final String key;
    final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
