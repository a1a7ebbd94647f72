/*
 * Lets the user edit a working copy of the filter, taken from the interactor, by tapping
 * time-of-day and cost options or removing branch lessons. Every edit redraws the screen by
 * passing that copy and the last received tabs through the mapper, and then sets the button state
 * from hasFilter. The shared Filter instance and the saved preferences are written only in
 * applyClicked. Tabs arrive later through tabsReceived after requestData, so until then the branch
 * sections are built from an empty list.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter

import android.content.SharedPreferences

import com.google.gson.Gson

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model.FilterInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model.FilterInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper.FilterUIMapper
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router.FilterRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.FilterView
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

class FilterPresenterImpl(
        private val interactor: FilterInteractor,
        private val router: FilterRouter,
        private val view: FilterView,
        private val mapper: FilterUIMapper,
        private val preferences: SharedPreferences,
        private val gson: Gson) : FilterPresenter, FilterInteractorOutput {


    /**
     * Stays null until tabsReceived runs; updateView replaces null with an empty list.
     */
    private var tabs: List<TabData>? = null
    /**
     * Fetched once at construction; every click handler mutates this object, not the shared
     * Filter, until apply.
     */
    private val filterCopy = interactor.getFilterCopy()

    override fun timeClicked(index: Int) {
        // Indices follow the order of the time selectors built by the mapper: morning, day,
        // evening.
        val part = when (index) {
            MORNING -> DayPart.Morning
            DAY -> DayPart.Day
            EVENING -> DayPart.Evening
            else -> null
        }
        // Unknown indices are ignored and cause no redraw.
        if (part != null) {
            // Toggles membership, so tapping index 0 while Morning is selected removes it, and
            // tapping it again adds it back.
            if (filterCopy.dayParts.contains(part)) {
                filterCopy.dayParts.remove(part)
            } else {
                filterCopy.dayParts.add(part)
            }
            updateView()
        }
    }

    override fun costClicked(index: Int) {
        val free =  when (index) {
            COMMERCIAL -> FeeFree.Commercial
            FREE -> FeeFree.Free
            ALL -> FeeFree.All
            else -> null
        }
        if (free != null) {
            // Cost is a single choice that replaces the previous value, unlike day parts, which
            // toggle independently.
            filterCopy.feeFree = free
            updateView()
        }
    }

    override fun applyClicked() {
        // The copy goes into the singleton first so that the JSON stored below reflects the
        // applied state.
        Filter.getInstance().setFilter(filterCopy)
        val filter = gson.toJson(Filter.getInstance())
        val editor = preferences.edit()
        editor.putString(Filter.FILTER_SHARED_PREFERENCE, filter.toString())
        // commit writes synchronously, so the preference is stored before the view closes.
        editor.commit()
        view.back()
    }

    override fun resetClicked() {
        filterCopy.clear()
        updateView()
    }

    override fun requestData() {
        interactor.requestFilterData()
    }

    override fun branchClicked(branch: String) {
        router.openBranchLessons(branch)
    }

    override fun branchLessonClicked(group: String, title: String) {
        // Branches are matched by name against the group; if none matches, nothing is removed but
        // the view still redraws.
        val branch = filterCopy.branches.firstOrNull { it.name == group }
        branch?.lessons?.remove(title)
        if (branch != null) {
            branch.lessons.remove(title)
            // A branch left with no lessons is dropped from the filter entirely.
            if (branch.lessons.isEmpty()) {
                filterCopy.branches.remove(branch)
            }
        }
        updateView()
    }

    override fun tabsReceived(tabs: List<TabData>) {
        this.tabs = tabs
        updateView()
    }

    private fun updateView() {
        view.showFilterData(mapper.map(filterCopy, tabs ?: listOf()))
        // The button state follows filterCopy.count, so a reset copy with count 0 gives false.
        view.updateButtonState(hasFilter())
    }

    override fun hasFilter(): Boolean {
        return filterCopy.count > 0
    }

    companion object {
        /**
         * These values must match the positions of the selector items in the mapper's time and
         * cost lists.
         */
        private const val MORNING = 0
        private const val DAY = 1
        private const val EVENING = 2

        private const val COMMERCIAL = 0
        private const val FREE = 1
        private const val ALL = 2
    }

}
