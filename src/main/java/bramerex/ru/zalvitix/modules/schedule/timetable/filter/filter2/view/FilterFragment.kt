/*
 * Renders the filter as one mixed list in a LastAdapter, with the rows built by the presenter and
 * passed to showFilterData. Each item class maps to a layout. Selector rows and branch rows
 * forward taps to the presenter with the index or the branch title. Each branch's chosen lessons
 * sit in a nested horizontal list whose taps also go to the presenter. The fragment itself only
 * draws rows and enables the reset button, and every change is a call to the presenter.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.NameFlowItemBinding
import bramerex.ru.zalvitix.databinding.SurgutComponentFlowRecyclerBinding
import bramerex.ru.zalvitix.databinding.SurgutComponentSelectorViewBinding
import bramerex.ru.zalvitix.databinding.SurgutComponentTitlePlusBinding
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.FilterAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.FilterPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorageImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem
import bramerex.ru.zalvitix.ui.components.views.surgut.SelectorView

/** The timetable filter of the new design: part of the day, cost, and the lessons chosen per branch. */
class FilterFragment : BaseFragment<FilterPresenter>(), FilterView {

    /** The filter being edited, kept while the screen and the branch-lessons screen it opens live. */
    val flowStorage: FilterFlowStorage = FilterFlowStorageImpl(Filter.getInstance(), null)

    /**
     * Backing list of the adapter, refilled in place so the adapter keeps the same reference.
     */
    private val list = mutableListOf<Any>()

    /**
     * Items are matched by class. The time and cost selectors share one layout but bind to
     * different presenter methods.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<TitleItem>(R.layout.surgut_component_title)
        .map<TimeSelectorItem, SurgutComponentSelectorViewBinding>(R.layout.surgut_component_selector_view) {
            onBind {
                // The item is looked up by adapterPosition at bind time. The listener is set again
                // on each bind, so a recycled selector view calls the right method.
                it.binding.selectorView.initialize(list[it.adapterPosition] as TimeSelectorItem, object : SelectorView.ClickListener {
                    override fun clicked(index: Int) = presenter.timeClicked(index)
                })
            }
        }
        .map<CostSelectorItem, SurgutComponentSelectorViewBinding>(R.layout.surgut_component_selector_view) {
            onBind {
                it.binding.selectorView.initialize(list[it.adapterPosition] as CostSelectorItem, object : SelectorView.ClickListener {
                    override fun clicked(index: Int) = presenter.costClicked(index)
                })
            }
        }
        .map<BranchTitlePlusItem, SurgutComponentTitlePlusBinding>(R.layout.surgut_component_title_plus) {
            // The presenter receives the row's title as the branch name.
            onClick { presenter.branchClicked((list[it.adapterPosition] as BranchTitlePlusItem).title) }
        }
        .map<FlowRecyclerItem, SurgutComponentFlowRecyclerBinding>(R.layout.surgut_component_flow_recycler) {
            onBind {
                val recyclerView = it.binding.flowRecyclerView
                // The layout manager is created once for each recycled view, but a new adapter is
                // still set on every bind.
                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                }
                recyclerView.adapter = LessonsAdapter(list[it.adapterPosition] as FlowRecyclerItem)
            }
        }

    override fun getLayoutResource(): Int = R.layout.timetable_filter2_fragment

    override fun initPresenter() = FilterAssembler().assemble(this)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.filters_title))
        showToolbarBackButton(true)
        // Attaches the adapter to the recycler view; the rows arrive later through showFilterData.
        adapter.into(view.findViewById(R.id.filterRecyclerView))
        view.findViewById<View>(R.id.filterResetButton).setOnClickListener { presenter.resetClicked() }
        view.findViewById<View>(R.id.filterApplyButton).setOnClickListener { presenter.applyClicked() }
    }

    override fun requestData() = presenter.requestData()

    /**
     * Replaces all rows and redraws the whole list, with no diffing.
     */
    override fun showFilterData(items: List<Any>) {
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun updateButtonState(hasFilter: Boolean) {
        // The safe calls skip the update if it arrives after the view is gone.
        view?.findViewById<View>(R.id.filterResetButton)?.isEnabled = hasFilter
    }

    /** The chosen lessons of one branch; a tap takes the lesson out of the filter. */
    private inner class LessonsAdapter(private val item: FlowRecyclerItem) :
        RecyclerView.Adapter<LessonsAdapter.Holder>() {

        inner class Holder(val binding: NameFlowItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(NameFlowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The count follows the item's lessons. The adapter holds a single item, so a new
         * FlowRecyclerItem needs a new adapter, which onBind supplies.
         */
        override fun getItemCount() = item.lessons.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val lesson = item.lessons[position]
            holder.binding.title.text = lesson
            // item.name is passed as the branch group, together with the tapped lesson string.
            holder.binding.root.setOnClickListener { presenter.branchLessonClicked(item.name, lesson) }
        }
    }
}
