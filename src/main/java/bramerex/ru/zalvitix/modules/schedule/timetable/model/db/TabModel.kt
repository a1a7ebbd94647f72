/*
 * Stores one club's named tab in Realm, with one row per integer id.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TabModel (
        @PrimaryKey
        var id: Int = 0,
        var clubId: Int = 0,
        var name: String = ""): RealmObject()
