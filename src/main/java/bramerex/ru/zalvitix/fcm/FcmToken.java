/*
 * Realm record for the push token, plus a flag that records whether the backend accepted it. The
 * public two-argument constructor always uses id 1, so every token built through it shares one
 * primary key.
 */
package bramerex.ru.zalvitix.fcm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FcmToken extends RealmObject {

    /**
     * Every row made by the public constructor gets key 1, and Realm keeps primary keys unique.
     */
    @PrimaryKey
    int id = 1;
    String token = "";
    public boolean savedOnBackend = false;

    FcmToken(int id, String token, boolean savedOnBackend) {
        this.id = id;
        this.token = token;
        this.savedOnBackend = savedOnBackend;
    }

    public FcmToken(String token, boolean savedOnBackend) {
        this(1, token, savedOnBackend);
    }


    /**
     * Realm requires a public no-argument constructor on a RealmObject.
     */
    public FcmToken() {
    }
}
