/*
 * Holds one trainer's profile in Realm, keyed by crmId.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open with all defaults, since Realm subclasses it and needs a no-argument constructor.
 */
open class TimeTableTrainerModel (
        @PrimaryKey
        var crmId: String = "",
        var fullName: String = "",
        var name: String = "",
        var lastName: String = "",
        var position: String = "",
        var imageUrl: String = "",
        var descriptionText: String = ""
) : RealmObject()
