// Stand-in for Realm-Java's io.realm.RealmMigration (Realm's native core does not load on the JVM):
// called by Realm.getInstance when the stored data has an older schema version than the configuration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
