/*
 * Edits a private copy of the applied filter. The two choice groups write the day part and the fee
 * straight into it, and the branch checkboxes toggle items that the presenter reads back. The
 * fragment holds the view binding from createView until onDestroyView, and shows the copy's state
 * in the choice groups at start and after clearing. Applying, clearing and branch loading are left
 * to the presenter through viewCreated, requestData and the button handlers.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTitleCheckboxItemBinding
import bramerex.ru.zalvitix.databinding.TimetableFilterFragmentBinding
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.TimeTableFilterAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenterImpl
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.StartMarginDividerItem
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem

/** The timetable filter of the old design: part of the day, paid/free, and a checklist of branches. */
class TimeTableFilterFragment : BaseFragment<TimeTableFilterPresenter>(), TimeTableFilterView {

    /** The filter being edited; applied to Filter.instance by the presenter. */
    private val filter = Filter().apply { setFilter(Filter.getInstance()) }

    private val list = mutableListOf<Any>()

    /**
     * Only three row types are mapped. A branch row reacts to taps both on its checkbox and on the
     * row itself.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<StartMarginDividerItem>(R.layout.component_start_margin_divider_item)
        .map<TitleCheckboxItem, ComponentTitleCheckboxItemBinding>(R.layout.component_title_checkbox_item) {
            // Both paths go through branchClicked, which flips isChecked itself, so the row and
            // its checkbox toggle the item the same way.
            onBind { holder -> holder.binding.checkBox.setOnClickListener { branchClicked(holder) } }
            onClick { branchClicked(it) }
        }

    /**
     * Non-null only between createView and onDestroyView. It is cleared there so no destroyed view
     * hierarchy stays referenced.
     */
    private var binding: TimetableFilterFragmentBinding? = null

    override fun getLayoutResource(): Int = R.layout.timetable_filter_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        TimetableFilterFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initPresenter() = TimeTableFilterAssembler().assemble(this)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.filters_title))
        showToolbarBackButton(true)
        // Throws if called outside that window, so createView must have run first.
        val binding = binding!!
        // showFilter runs before the listeners are attached, so setting the initial checks does
        // not write back into the filter.
        showFilter(binding)
        // Any id other than the three parts, the all option included, maps to All. The fee group
        // below works the same way: paid gives Commercial, free gives Free, anything else All.
        binding.dayPart.setOnCheckedChangeListener { _, id ->
            filter.dayPart = when (id) {
                R.id.morning -> DayPart.Morning
                R.id.day -> DayPart.Day
                R.id.evening -> DayPart.Evening
                else -> DayPart.All
            }
        }
        binding.feeFree.setOnCheckedChangeListener { _, id ->
            filter.feeFree = when (id) {
                R.id.paid -> FeeFree.Commercial
                R.id.free -> FeeFree.Free
                else -> FeeFree.All
            }
        }
        adapter.into(binding.tabsRecyclerView)
        binding.rightTextButton.setOnClickListener { presenter.buttonApplyFilterClicked() }
        view.findViewById<View>(R.id.filterClearButton).setOnClickListener { presenter.clearButtonClicked() }
        // Called last, after the recycler has its adapter.
        presenter.viewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun requestData() = presenter.requestData()

    override fun getFilter(): Filter = filter

    override fun getBranchItems(): List<TitleCheckboxItem> = list.filterIsInstance<TitleCheckboxItem>()

    override fun showBranches(items: List<Any>) {
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun updateBranches() = adapter.notifyDataSetChanged()

    /**
     * After clear(), showFilter re-checks the choice groups, which fires their listeners and
     * writes the same values back. Then only the row titled TAB_ALL stays checked.
     */
    override fun clearAllFilters() {
        filter.clear()
        binding?.let { showFilter(it) }
        getBranchItems().forEach { it.isChecked = it.title == TimeTableFilterPresenterImpl.TAB_ALL }
        updateBranches()
    }

    private fun branchClicked(holder: Holder<ComponentTitleCheckboxItemBinding>) {
        // A stale position such as NO_POSITION (-1) gives null from getOrNull, and the tap is
        // ignored.
        val item = list.getOrNull(holder.adapterPosition) as? TitleCheckboxItem ?: return
        item.isChecked = !item.isChecked
        // isChecked flips before the presenter sees the item, so branchSelected receives the new
        // state.
        presenter.branchSelected(item)
    }

    private fun showFilter(binding: TimetableFilterFragmentBinding) {
        // Every DayPart and every FeeFree value has its own button, so both when expressions are
        // exhaustive without an else.
        binding.dayPart.check(
            when (filter.dayPart) {
                DayPart.Morning -> R.id.morning
                DayPart.Day -> R.id.day
                DayPart.Evening -> R.id.evening
                DayPart.All -> R.id.allDayParts
            }
        )
        binding.feeFree.check(
            when (filter.feeFree) {
                FeeFree.Commercial -> R.id.paid
                FeeFree.Free -> R.id.free
                FeeFree.All -> R.id.all
            }
        )
    }
}
