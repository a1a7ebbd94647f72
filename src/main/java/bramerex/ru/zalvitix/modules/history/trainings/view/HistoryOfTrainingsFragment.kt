/*
 * Shows lesson history in a RecyclerView whose adapter reads a mutable list owned by this
 * fragment. createView must run before initViews, because initViews attaches the adapter to the
 * recycler view of the inflated binding. requestData forwards to the presenter, which the
 * assembler wires in initPresenter. showHistory replaces all rows at once.
 */
package bramerex.ru.zalvitix.modules.history.trainings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.DefaultFragmentBinding
import bramerex.ru.zalvitix.modules.history.trainings.HistoryOfTrainingsAssembler
import bramerex.ru.zalvitix.modules.history.trainings.mapper.HistoryTrainingItem
import bramerex.ru.zalvitix.modules.history.trainings.presenter.HistoryOfTrainingsPresenter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.SmallTitleItem

class HistoryOfTrainingsFragment : BaseFragment<HistoryOfTrainingsPresenter>(),
    HistoryOfTrainingsView {

    lateinit var binding: DefaultFragmentBinding
    private val list = mutableListOf<Any>()
    /**
     * The adapter keeps a reference to list, so rows change by mutating list and then notifying.
     * Each item class maps to its own layout and is bound through the item variable.
     */
    private var adapter = LastAdapter(list, BR.item)
        .map<SmallTitleItem>(R.layout.surgut_component_small_title_item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<HistoryTrainingItem>(R.layout.component_history_training_item)


    override fun getLayoutResource() = R.layout.default_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DefaultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        HistoryOfTrainingsAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestHistory()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(binding.recyclerView)
    }

    override fun showHistory(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        // An empty result shows the empty label. A non-empty result removes any label left from an
        // earlier call.
        if (list.isEmpty()) {
            addErrorLabel(getString(R.string.empty))
        } else {
            removeErrorLabel()
        }
    }
}
