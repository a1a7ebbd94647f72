/*
 * Shows one personal lesson read from the fragment arguments, with no presenter (the type
 * parameter is Unit). newInstance puts the Parcelable data into the bundle. initViewsKotlin sets
 * the toolbar, then fills the trainer view and the text fields straight from that data.
 */
package bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.ui.TrainerView

/** A booked personal lesson: trainer, name, date and time, place, description and whether it is confirmed. */
class PersonalLessonDescriptionFragment : BaseFragment<Unit>() {

    companion object {
        private const val LESSON_ARG = "LESSON_ARG"

        fun newInstance(data: PersonalLessonDescriptionData): PersonalLessonDescriptionFragment =
            PersonalLessonDescriptionFragment().apply { arguments = bundleOf(LESSON_ARG to data) }
    }

    override fun getLayoutResource(): Int = R.layout.personal_lesson_description_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.personal_lesson_descr_title))
        showToolbarBackButton(true)
        // With no lesson in the arguments, the toolbar is still set but the fields keep their
        // layout defaults.
        val lesson = arguments?.getParcelable<PersonalLessonDescriptionData>(LESSON_ARG) ?: return

        view.findViewById<TrainerView>(R.id.personalLessonTrainerView).apply {
            // trim removes the space left over when either part of the name is empty; if both
            // parts are empty, the title is blank.
            setTitle("${lesson.coachName} ${lesson.coachLastName}".trim())
            setSubtitle(lesson.position)
            setAvatar(lesson.coachImage)
            showHideArrow(false)
        }
        view.findViewById<TextView>(R.id.personalLessonName).text = lesson.lessonName
        // The date, start time and end time fill the three placeholders of one format string, in
        // that order.
        view.findViewById<TextView>(R.id.personalLessonDate).text =
            getString(R.string.personal_lesson_descr_date_time, lesson.date, lesson.startTime, lesson.endTime)
        view.findViewById<TextView>(R.id.personalLessonPlace).text = lesson.place
        view.findViewById<TextView>(R.id.personalLessonDescription).text = lesson.description
        // isApproved picks which of the two status strings is shown.
        view.findViewById<TextView>(R.id.personalLessonStatus).text = getString(
            if (lesson.isApproved) R.string.personal_lesson_descr_approved
            else R.string.personal_lesson_descr_not_approved
        )
    }
}
