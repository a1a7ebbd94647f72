/*
 * Screen listing one branch's lessons as checkboxes for editing the timetable filter. newInstance
 * puts the branch name into the arguments and sets the flow storage on the instance. initPresenter
 * then builds the presenter through BranchLessonsAssembler, which reads both values. The adapter
 * binds the shared list, which showLessons replaces in full. Checkbox clicks are forwarded to the
 * presenter.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentCheckboxBinding
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorageImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.BranchLessonsAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter.BranchLessonsPresenter
import bramerex.ru.zalvitix.ui.components.items.CheckBoxItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem

/** The lessons of one branch, to choose which of them the timetable filter keeps (opened from FilterFragment). */
class BranchLessonsFragment : BaseFragment<BranchLessonsPresenter>(), BranchLessonsView {

    companion object {
        private const val BRANCH_ARG = "BRANCH_ARG"

        /**
         * The branch name goes into the argument bundle. The flow storage is only assigned to the
         * property.
         */
        fun newInstance(branch: String, flowStorage: FilterFlowStorage) =
            BranchLessonsFragment().apply {
                arguments = bundleOf(BRANCH_ARG to branch)
                this.flowStorage = flowStorage
            }
    }

    /** The filter flow this screen edits (a fresh one if the screen was recreated without it). */
    var flowStorage: FilterFlowStorage = FilterFlowStorageImpl(Filter.getInstance(), null)

    /**
     * Reads the argument on every access and gives an empty string when the arguments are missing.
     */
    val branchName: String
        get() = arguments?.getString(BRANCH_ARG) ?: ""

    private val list = mutableListOf<Any>()

    /**
     * Maps EmptySpaceItem and CheckBoxItem rows to their layouts and binds each row to the
     * layout's item variable.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<CheckBoxItem, ComponentCheckboxBinding>(R.layout.component_checkbox) {
            onBind { holder ->
                holder.binding.checkBox.setOnClickListener {
                    // Looks up the item at the holder's adapterPosition at click time, so the
                    // click acts on the row currently at that position in the list.
                    presenter.lessonClicked(list[holder.adapterPosition] as CheckBoxItem)
                }
            }
        }

    override fun getLayoutResource(): Int = R.layout.timetable_branch_lessons_fragment

    override fun initPresenter() = BranchLessonsAssembler().assemble(this)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        // Calls the base setup first, then sets the toolbar and attaches the adapter.
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(branchName)
        showToolbarBackButton(true)
        adapter.into(view.findViewById(R.id.branchLessonsRecyclerView))
    }

    override fun requestData() = presenter.requestData()

    override fun showLessons(items: List<Any>) {
        list.clear()
        list.addAll(items)
        // A full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }
}
