/*
 * Presenter for the old timetable filter screen. requestData asks the interactor for branches,
 * trainers and lessons, and the output callbacks cache the tabs and the lesson names and show the
 * branch list. branchSelected edits branchIds in the view's Filter and keeps the "Все" row checked
 * exactly when that list is empty. buttonApplyFilterClicked puts the filter into the Filter
 * singleton, saves it as JSON in SharedPreferences and leaves the screen. viewCreated copies a
 * pending search string into the filter name.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter

import android.content.SharedPreferences

import com.google.gson.Gson

import java.util.Calendar
import java.util.Date
import java.util.TreeSet

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.router.TimeTableFilterRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view.TimeTableFilterView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.search_string.model.flow_storage.SearchStringFlowStorage
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem
import bramerex.ru.zalvitix.util.getStartOfWeek

class TimeTableFilterPresenterImpl(
        private val router: TimeTableFilterRouter,
        view: TimeTableFilterView,
        interactor: TimeTableFilterInteractor,
        private val mapper: BranchesMapper,
        private val preferences: SharedPreferences,
        private val gson: Gson
) : BasePresenter<TimeTableFilterView, TimeTableFilterInteractor>(view, interactor), TimeTableFilterPresenter, TimeTableFilterInteractorOutput {

    companion object {
        const val TAB_ALL = "Все"
    }

    var trainers = mutableListOf<TrainerData>()
    /**
     * Last received tabs. branchSelected uses them to turn a checkbox title back into a branch id.
     */
    var tabs: MutableList<TabData> = ArrayList()
    /**
     * Distinct lesson names in sorted order, rebuilt on each lessonsReceived.
     */
    var uniqueLessonNames: List<String> = listOf()


    override fun branchesReceived(data: List<TabData>) {
        tabs.clear()
        tabs.addAll(data)
        // Mapping with the filter's current branchIds makes earlier choices show as checked.
        view.showBranches(mapper.map(data, view.getFilter().branchIds))
    }

    override fun branchSelected(item: TitleCheckboxItem) {

        // Picking "Все" clears the selection and leaves only that row checked. The name lookup
        // below then finds a tab only if one has that name.
        if (item.title == TAB_ALL) {
            view.getFilter().branchIds.clear()
            view.getBranchItems().forEach { it.isChecked = it.title == TAB_ALL }
        }
        // Tabs are matched by name, so with duplicate names the first tab wins.
        tabs.firstOrNull { it.name == item.title }?.let {
            if (item.isChecked) {
                view.getFilter().branchIds.add(it.id)
            } else {
                // Only the first matching id is removed.
                val index = view.getFilter().branchIds.indexOf(it.id)
                if (index >= 0) {
                    view.getFilter().branchIds.removeAt(index)
                }
            }
            // Unchecking the last selected branch re-checks "Все", and any selection unchecks it.
            // first requires a "Все" row among the view's items.
            if (view.getFilter().branchIds.isEmpty()) {
                view.getBranchItems().forEach { item -> item.isChecked = item.title == TAB_ALL }
            } else {
                view.getBranchItems().first { it.title == TAB_ALL }.isChecked = false
            }
        }
        view.updateBranches()
    }

    override fun buttonApplyFilterClicked() {
        Filter.getInstance().filter = view.getFilter()
        val json = gson.toJson(Filter.getInstance())
        preferences.edit().apply {
            putString(Filter.FILTER_SHARED_PREFERENCE, json.toString())
            // commit writes synchronously, so the JSON is stored before view.back() runs.
            commit()
        }
        view.back()
    }

    override fun clearButtonClicked() {
        view.clearAllFilters()
    }

    override fun viewCreated() {
        updateFilterLessonName()
    }

    override fun trainersReceived(trainers: List<TrainerData>) {

    }

    override fun trainersClicked() {

    }

    override fun requestData() {
        interactor.requestBranches()
        interactor.requestTrainers()
        // The range starts at getStartOfWeek for today and ends two weeks later through
        // WEEK_OF_YEAR.
        val startDate = getStartOfWeek(Date())
        val endDate = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.WEEK_OF_YEAR, 2)
        }.time
        interactor.requestLessons(startDate, endDate)
    }

    private fun updateFilterLessonName() {
        // The stored search string is cleared after being copied, so it fills the filter name only
        // once.
        SearchStringFlowStorage.getInstance().value?.let {
            view.getFilter().name = it
            SearchStringFlowStorage.getInstance().value = null
        }
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // TreeSet removes duplicates and sorts in natural String order, so "Yoga", "Box", "Yoga"
        // becomes "Box", "Yoga".
        val treeSet = TreeSet<String>()
        treeSet.addAll(lessons.map { it.name })
        uniqueLessonNames = treeSet.toList()
    }

}
