/*
 * Hosts the client search screen. Text of three or more characters is debounced and sent to the
 * presenter as a Value. The presenter answers through showFoundClientsData with header, divider
 * and found-client rows, which are copied into the list the adapter was built over. Tapping a
 * found-client row hides the keyboard and reports that item. initPresenter wires everything
 * through the assembler.
 */
package bramerex.ru.zalvitix.modules.search_client.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.jakewharton.rxbinding2.widget.RxTextView
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentFoundClientItemBinding
import bramerex.ru.zalvitix.modules.search_client.SearchClientAssembler
import bramerex.ru.zalvitix.modules.search_client.model.entity.Value
import bramerex.ru.zalvitix.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.zalvitix.modules.search_client.presenter.SearchClientPresenter
import bramerex.ru.zalvitix.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.views.RoundedTextView
import java.util.concurrent.TimeUnit

class SearchClientFragment : BaseFragment<SearchClientPresenter>(), SearchClientView {

    /**
     * The adapter below was built over this list object, so its contents are replaced in place;
     * reassigning the field would leave the adapter holding the old list.
     */
    private val list = mutableListOf<Any>()

    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(Type<ViewDataBinding>(R.layout.component_header_item))
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<FoundClientItem>(Type<ComponentFoundClientItemBinding>(R.layout.component_found_client_item)
            .onClick {
                hideKeyboard()
                // Only FoundClientItem rows get this click handler, so the cast matches the row at
                // the clicked position.
                presenter.foundClientItemClicked(list[it.adapterPosition] as FoundClientItem)
            })

    override fun getLayoutResource() = R.layout.search_client_fragment

    override fun initPresenter() {
        SearchClientAssembler().assemble(
            this,
            (arguments?.get(FLOW_STORAGE_ARGUMENT) as? SearchClientFlowStorage)
                ?: SearchClientFlowStorage.instance
        )
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.search_client_title_add_client))
        adapter.into(requireView().findViewById<RecyclerView>(R.id.searchClientRecyclerView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
            .findViewById<RoundedTextView>(R.id.searchClientEditText)
            .getEditText()
            .setHint(getString(R.string.search_client_hint_input_name_or_phone))
        // After a 500 ms pause in typing, the latest qualifying text is sent once, wrapped in a
        // Value.
        RxTextView.textChanges(requireView().findViewById<RoundedTextView>(R.id.searchClientEditText).getEditText())
            .filter {
                // Fewer than three characters never reach debounce, so they start no query; for
                // example "ab" is dropped and "abc" passes.
                it.length > 2
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe { presenter.requestData(Value(it.toString())) }
    }

    override fun showFoundClientsData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun requestData() {
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the flow storage and from which initPresenter
         * reads it back.
         */
        private const val FLOW_STORAGE_ARGUMENT = "FLOW_STORAGE_ARGUMENT"

        fun newInstance(flowStorage: SearchClientFlowStorage) =
            SearchClientFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FLOW_STORAGE_ARGUMENT, flowStorage)
                }
            }
    }
}
