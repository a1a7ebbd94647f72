/*
 * Turns the presenter's navigation requests into fragment changes through the navigator of the
 * hosting view. Each method builds the target fragment with its newInstance factory and passes it
 * to changeFragment. Group lesson descriptions choose between two fragment classes based on the
 * global Settings.DESIGN value.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.router

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

class ScheduledLessonsRouterImpl(
    val fragment: BaseView
) : ScheduledLessonsRouter {

    /**
     * Only the room id and the name come from the caller; the image url is always passed as an
     * empty string.
     */
    override fun openChat(roomId: Int, name: String) {
        fragment.fragmentNavigator.changeFragment(ChatFragment.newInstance(
            roomId = roomId,
            imageUrl = "",
            name = name
        ))
    }

    override fun openLessonDescription(lessonData: TimeTableLessonData) {
        // Settings.DESIGN is checked on each call: OLD selects LessonDescriptionFragment, and any
        // other value selects LessonDescriptionFragment2.
        if(Settings.DESIGN == TypeDesign.OLD)
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment.newInstance(lessonData))
        else
            fragment.fragmentNavigator.changeFragment(LessonDescriptionFragment2.newInstance(lessonData))

    }

    /**
     * Unlike group lessons, personal lessons use a single description fragment whatever the design
     * setting.
     */
    override fun openPersonalLessonDescription(lessonData: PersonalLessonDescriptionData) {
        fragment.fragmentNavigator.changeFragment(PersonalLessonDescriptionFragment.newInstance(lessonData))

    }
}
