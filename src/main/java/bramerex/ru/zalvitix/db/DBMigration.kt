package bramerex.ru.zalvitix.db

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Migration of the Realm to DB.REALM_SCHEMA_VERSION. Everything the DB keeps is a copy of the app settings or
 * of backend data (clubs, user, tokens, promotions...) that the app stores again on start and login, so data
 * of an older schema is dropped rather than converted.
 */
class DBMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        if (oldVersion < newVersion) {
            realm.deleteAll()
        }
    }
}
