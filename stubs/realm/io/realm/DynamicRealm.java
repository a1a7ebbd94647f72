// Stand-in for Realm-Java's io.realm.DynamicRealm (Realm's native core does not load on the JVM):
// the Realm handed to a RealmMigration, over the same in-memory data.
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    /** Deletes every stored object (called inside the migration's write transaction). */
    public void deleteAll() {
        store.deleteAll();
    }
}
