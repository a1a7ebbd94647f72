// Stand-in for Realm-Java's io.realm.RealmObject (Realm's native core does not load on the JVM).
// An object is "managed" once the in-memory store (see Realm) holds it; deleteFromRealm removes it from there.
package io.realm;

public abstract class RealmObject implements RealmModel {

    // transient: Gson and the store's field copy skip the management state
    transient RealmStore store;
    transient boolean deleted;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.remove(this);
    }
}
