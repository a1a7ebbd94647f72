/*
 * Shows a searchable list of trainer services and passes user actions to a presenter. The adapter
 * is built when the fragment is constructed, over a shared mutable list that holds service rows
 * and divider rows. The presenter receives the service request, search text and selected service,
 * and sends rows back through showData, which refills that same list.
 */
package bramerex.ru.zalvitix.modules.trainer_services.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.databinding.TrainerServicesFragmentBinding
import bramerex.ru.zalvitix.modules.trainer_services.TrainerServicesAssembler
import bramerex.ru.zalvitix.modules.trainer_services.presenter.ServiceTitleValueItem
import bramerex.ru.zalvitix.modules.trainer_services.presenter.TrainerServicesPresenter
import bramerex.ru.zalvitix.ui.TextChangeListener
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

open class TrainerServicesFragment : BaseFragment<TrainerServicesPresenter>(), TrainerServicesView,
        TextChangeListener {

    private lateinit var binding: TrainerServicesFragmentBinding

    internal val list = mutableListOf<Any>()
    private var adapter: LastAdapter

    /**
     * The adapter keeps a reference to list, so later updates must change that list in place
     * rather than assign a new one.
     */
    init {
        adapter = LastAdapter(list, BR.item)
                .map<ServiceTitleValueItem>(
                        Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item).onClick {
                            val list = list
                            val position = it.adapterPosition
                            val any = list[position]

                            // Returns without action if the clicked row is not a service item.
                            val item = any as? ServiceTitleValueItem ?: return@onClick

                            presenter.serviceSelected(item.service)
                        }
                )
                .map<LineDividerItem>(R.layout.component_line_divider)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TrainerServicesFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Reads the lateinit binding, so createView must have run before this.
        adapter.into(binding.servicesRecyclerView)

        setToolbarTitle(getString(R.string.choose_service))

        // Each text change reaches onTextChanged, which forwards the text to the presenter.
        binding.searchView.addTextChangeListener(this)
    }

    override fun initPresenter() {
        TrainerServicesAssembler().assemble(this)
    }

    override fun requestData() {
        super.requestData()

        presenter.requestServices()
    }

    override fun showData(data: List<Any>) {
        // Clearing and refilling keeps the list the adapter holds, and notifyDataSetChanged
        // redraws every row.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun onTextChanged(text: String) {
        presenter.searchChanged(text)
    }

    override fun getLayoutResource() = R.layout.trainer_services_fragment
}
