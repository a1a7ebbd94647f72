/*
 * Parcelable schedule tag that holds a title and a colour, both stored as strings.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleTagData(
    var tagTitle: String,
    var tagColor: String
) : Parcelable {

    /**
     * This no-arg constructor sets both fields to empty strings.
     */
    constructor(): this("", "")

}
