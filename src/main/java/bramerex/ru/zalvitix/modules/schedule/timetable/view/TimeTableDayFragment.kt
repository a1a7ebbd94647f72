/*
 * One day page of the timetable: the lessons the presenter lets through, or a message when there
 * are none. The date is kept as epoch millis in the arguments, and requestData passes it to the
 * presenter. The presenter calls back showLessons or one of the error methods. Lesson rows come in
 * two item types with their own layouts. Both tint a marker from the lesson's color string and
 * open the lesson on tap.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import java.util.Date
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTimetableBinding
import bramerex.ru.zalvitix.databinding.ComponentTimetableV2Binding
import bramerex.ru.zalvitix.modules.schedule.TimeTableAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableDayPresenter
import bramerex.ru.zalvitix.ui.components.items.EmptyDividerItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.util.UIUtils

/** One day page of the timetable (inside TimeTableFragment's ViewPager2): the day's lessons that pass the filter. */
class TimeTableDayFragment : BaseFragment<TimeTableDayPresenter>(), TimeTableDayView {

    companion object {
        private const val DATE_ARG = "DATE_ARG"

        /**
         * Stores the date as a Long of epoch millis.
         */
        fun newInstance(date: Date): TimeTableDayFragment =
            TimeTableDayFragment().apply { arguments = bundleOf(DATE_ARG to date.time) }
    }

    /**
     * Uses the current moment only when the arguments are null. If the arguments exist but lack
     * the key, getLong gives 0, the epoch.
     */
    private val date: Date
        get() = Date(arguments?.getLong(DATE_ARG) ?: System.currentTimeMillis())

    /**
     * Reads Filter.getInstance() on each access, so every filtering pass sees the shared filter as
     * it is at that moment.
     */
    override val filter: Filter
        get() = Filter.getInstance()

    private val list = mutableListOf<Any>()

    private val adapter = LastAdapter(list, BR.item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<EmptyDividerItem>(R.layout.component_empty_divider)
        .map<OldTimeTableLessonItem, ComponentTimetableBinding>(R.layout.component_timetable) {
            // Finds the item by adapterPosition at bind time and tints the marker view with its
            // color.
            onBind { setLessonColor((list[it.adapterPosition] as OldTimeTableLessonItem).data.color, it.binding.colorLessonImageView) }
            onClick { presenter.lessonClicked((list[it.adapterPosition] as OldTimeTableLessonItem).data) }
        }
        .map<SurgutTimeTableLessonItem, ComponentTimetableV2Binding>(R.layout.component_timetable_v2) {
            onBind { setLessonColor((list[it.adapterPosition] as SurgutTimeTableLessonItem).data.color, it.binding.colorLessonImageView) }
            onClick { presenter.lessonClicked((list[it.adapterPosition] as SurgutTimeTableLessonItem).data) }
        }

    override fun getLayoutResource(): Int = R.layout.timetable_day_fragment

    override fun initPresenter() {
        TimeTableAssembler().assembleDay(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        adapter.into(view.findViewById<RecyclerView>(R.id.dayLessonsRecyclerView))
    }

    override fun requestData() {
        presenter.requestLessons(date)
    }

    override fun showLessons(lessons: List<Any>) {
        // Hides any earlier empty message before the rows appear.
        showMessage(null)
        list.clear()
        list.addAll(lessons)
        adapter.notifyDataSetChanged()
    }

    override fun showLessonsNotFoundError() = showEmpty(R.string.timetable_text_no_lessons)

    override fun showNoNetworkError() = showEmpty(R.string.timetable_text_lessons_not_loaded)

    override fun showAllLessonsFilteredError() = showEmpty(R.string.timetable_text_all_lessons_filtered)

    /**
     * Clears the rows so earlier lessons do not stay under the message.
     */
    private fun showEmpty(textId: Int) {
        list.clear()
        adapter.notifyDataSetChanged()
        showMessage(getString(textId))
    }

    private fun showMessage(text: String?) {
        // Does nothing before the view exists. Null text hides the message; any other text shows
        // it.
        view?.findViewById<TextView>(R.id.dayLessonsMessage)?.apply {
            this.text = text ?: ""
            visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }

    private fun setLessonColor(color: String, imageView: View) {
        // Without a background drawable there is nothing to tint.
        val background = imageView.background ?: return
        // Color.parseColor throws IllegalArgumentException for an unknown string. For example,
        // "#FF0000" parses, while "abc" falls back to the primary color.
        try {
            UIUtils.setColorDrawable(Color.parseColor(color), background)
        } catch (e: Exception) {
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        }
    }
}
