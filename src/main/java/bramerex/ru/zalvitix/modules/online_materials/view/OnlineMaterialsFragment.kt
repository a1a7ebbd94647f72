/*
 * Lists the materials of one category, with the same load, show and empty flow and the same
 * pull-to-refresh as the categories screen. The category comes from the fragment arguments set by
 * newInstance. It sets the toolbar title and is sent to the presenter on every load. A tap is
 * resolved back to its material item, and the presenter decides which link to open.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.databinding.OnlineMaterialsFragmentBinding
import bramerex.ru.zalvitix.modules.online_materials.OnlineMaterialsAssembler
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialsPresenter
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialItem
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.visible

/** The materials of one category; a tap opens the material's link or file. */
class OnlineMaterialsFragment : BaseFragment<OnlineMaterialsPresenter>(), OnlineMaterialsView {

    companion object {
        private const val CATEGORY_ARGUMENT = "CATEGORY_ARGUMENT"

        /**
         * The category is stored in the arguments Bundle, which Android keeps when the fragment is
         * recreated, so build this screen through newInstance and not the bare constructor.
         */
        fun newInstance(category: String): OnlineMaterialsFragment {
            val fragment = OnlineMaterialsFragment()
            fragment.arguments = Bundle().apply { putString(CATEGORY_ARGUMENT, category) }
            return fragment
        }
    }

    private lateinit var binding: OnlineMaterialsFragmentBinding

    /**
     * Read from the arguments on every access. A missing argument gives "", which is passed to the
     * presenter as is.
     */
    private val category: String get() = arguments?.getString(CATEGORY_ARGUMENT).orEmpty()

    private val list = mutableListOf<Any>()

    /**
     * The adapter reads this fragment's list by reference, so rows change only through showData
     * and showEmpty, each followed by a notify.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<OnlineMaterialItem>(
            Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item).onClick {
                // getOrNull and the safe cast drop a tap on a stale or out-of-range position, such
                // as NO_POSITION (-1), instead of throwing.
                val item = list.getOrNull(it.adapterPosition) as? OnlineMaterialItem ?: return@onClick
                getPresenter().materialClicked(item)
            }
        )

    override fun getLayoutResource() = R.layout.online_materials_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnlineMaterialsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        OnlineMaterialsAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // An empty category falls back to the generic materials title.
        setToolbarTitle(category.ifEmpty { getString(R.string.online_materials_content_description) })
        binding.tvNoMaterials.text = getString(R.string.online_materials_no_materials)
        // The empty label starts hidden, and only showEmpty reveals it.
        binding.tvNoMaterials.gone()
        binding.rvOnlineMaterials.layoutManager = LinearLayoutManager(context)
        adapter.into(binding.rvOnlineMaterials)
        binding.srlOnlineMaterials.setOnRefreshListener {
            // The spinner stops at once; the presenter's progress bar covers the reload that
            // follows.
            binding.srlOnlineMaterials.isRefreshing = false
            requestData()
        }
    }

    override fun requestData() {
        // Each reload asks for the same category, read again from the arguments.
        getPresenter().requestData(category)
    }

    override fun showData(data: List<Any>) {
        // Hides any empty label left over from an earlier empty result.
        binding.tvNoMaterials.gone()
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        // Old materials are removed so they do not show next to the no-materials label.
        list.clear()
        adapter.notifyDataSetChanged()
        binding.tvNoMaterials.visible()
    }
}
