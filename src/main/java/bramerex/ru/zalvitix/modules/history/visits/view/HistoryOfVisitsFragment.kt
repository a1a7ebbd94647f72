/*
 * Shows a visit history as a scrolling list of mixed rows: spacers, dividers and visit entries.
 * The assembler gives the fragment its presenter. The presenter fetches the history and passes the
 * ready-made rows back through showVisitsHistory. The rows are copied into a list that the adapter
 * draws from. initViews reads the lateinit binding, so createView must run before it.
 */
package bramerex.ru.zalvitix.modules.history.visits.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.DefaultFragmentBinding
import bramerex.ru.zalvitix.modules.history.visits.HistoryOfVisitsAssembler
import bramerex.ru.zalvitix.modules.history.visits.mapper.HistoryVisitItem
import bramerex.ru.zalvitix.modules.history.visits.presenter.HistoryOfVisitsPresenter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class HistoryOfVisitsFragment: BaseFragment<HistoryOfVisitsPresenter>(), HistoryOfVisitsView{
    lateinit var binding: DefaultFragmentBinding

    /**
     * The adapter is built on this exact list object, so updates must change it in place rather
     * than replace it.
     */
    private val list = mutableListOf<Any>()

    /**
     * Each map call links one row class to its layout, and each row is bound through the layout's
     * BR.item variable.
     */
    private var adapter = LastAdapter(list, BR.item)
        .map(EmptySpaceItem::class.java, R.layout.component_empty_space)
        .map(LineDividerItem::class.java, R.layout.component_line_divider)
        .map(HistoryVisitItem::class.java, R.layout.component_history_visit_item)

    override fun getLayoutResource(): Int {
        return R.layout.default_fragment
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DefaultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        HistoryOfVisitsAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestVisitsHistory()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(binding.recyclerView)
    }

    override fun showVisitsHistory(data: List<Any>) {
        // Clearing before adding replaces the old rows instead of appending to them, so repeated
        // requests never show duplicate entries.
        list.clear()
        list.addAll(data)
        // The whole list may change, so a full refresh is used instead of item-level
        // notifications.
        adapter.notifyDataSetChanged()
    }
}
