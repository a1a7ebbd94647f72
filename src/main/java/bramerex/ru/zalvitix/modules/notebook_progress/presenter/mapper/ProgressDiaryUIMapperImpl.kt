/*
 * Turns a diary into list rows. It sorts the notes newest first, groups them by their formatted
 * day, and for each group adds a HeaderItem and then one NoteItem per note, ending with one
 * EmptySpaceItem.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.UIUtils

/** Notes newest first, under one header per day, with a space after the list. */
class ProgressDiaryUIMapperImpl : ProgressDiaryUIMapper {

    override fun map(entity: ProgressDiaryEntity): List<Any> {
        // An empty diary gives no rows at all, not even the closing EmptySpaceItem.
        if (entity.notes.isEmpty()) return emptyList()
        val rows = mutableListOf<Any>()
        // groupBy keeps keys in first-seen order, so after the descending sort both the day groups
        // and the notes inside each day come newest first. Example: notes on the 5th at 18:00, the
        // 4th at 09:00 and the 5th at 10:00 give the header for the 5th, 18:00, 10:00, the header
        // for the 4th, 09:00, then the space.
        entity.notes.sortedByDescending { it.date }
            .groupBy { MonthNameAndDateFormatter.format(it.date) }
            .forEach { (day, notes) ->
                rows.add(HeaderItem(day))
                notes.forEach { rows.add(map(it, day)) }
            }
        rows.add(EmptySpaceItem())
        return rows
    }

    /**
     * The note's Date is replaced by its group's day label. Settings.COLOR_PRIMARY is the default
     * passed to parseColor for the colour string. trim removes the stray space when a name part is
     * empty; for example "" and "Ivanov" give "Ivanov".
     */
    private fun map(note: NoteEntity, day: String) = NoteItem(
        id = note.id,
        lessonName = note.lessonName,
        lessonStartTime = note.lessonStartTime,
        lessonEndTime = note.lessonEndTime,
        lessonTag = note.lessonTag,
        lessonDescription = note.lessonDescription,
        color = UIUtils.parseColor(note.color, Settings.COLOR_PRIMARY),
        trainerFullName = "${note.trainerName} ${note.trainerLastName}".trim(),
        trainerImage = note.trainerImage,
        trainerPosition = note.trainerPosition,
        date = day,
        recommendation = note.recommendation
    )
}
