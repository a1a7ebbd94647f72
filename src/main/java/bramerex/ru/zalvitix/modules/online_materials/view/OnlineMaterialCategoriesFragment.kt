/*
 * Shows the club's material categories in a RecyclerView with pull-to-refresh. The assembler
 * builds the presenter, requestData asks it to load, and the presenter answers with showData or
 * showEmpty. The rows sit in a list that the adapter reads by reference, so each change is
 * followed by notifyDataSetChanged. A tap is resolved back to its category item and passed to the
 * presenter, which opens that category's materials screen.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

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
import bramerex.ru.zalvitix.databinding.OnlineMaterialCategoriesFragmentBinding
import bramerex.ru.zalvitix.modules.online_materials.OnlineMaterialsAssembler
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialCategoriesPresenter
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialCategoryItem
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.visible

/** The "Онлайн-материалы" menu screen: the club's material categories; a tap opens the category's materials. */
class OnlineMaterialCategoriesFragment : BaseFragment<OnlineMaterialCategoriesPresenter>(),
    OnlineMaterialCategoriesView {

    private lateinit var binding: OnlineMaterialCategoriesFragmentBinding

    /**
     * The adapter holds this exact list, so showData and showEmpty change it in place rather than
     * replacing it.
     */
    private val list = mutableListOf<Any>()

    private val adapter = LastAdapter(list, BR.item)
        .map<OnlineMaterialCategoryItem>(
            Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item).onClick {
                // getOrNull and the safe cast ignore a tap whose position is out of range, such as
                // NO_POSITION (-1), or holds another type, instead of crashing.
                val item = list.getOrNull(it.adapterPosition) as? OnlineMaterialCategoryItem ?: return@onClick
                getPresenter().categoryClicked(item)
            }
        )

    override fun getLayoutResource() = R.layout.online_material_categories_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is lateinit, and initViews and both show methods need it, so this must run
        // before they do.
        binding = OnlineMaterialCategoriesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        OnlineMaterialsAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.online_materials_content_description))
        binding.tvNoCategories.text = getString(R.string.online_materials_no_categories)
        // The empty label starts hidden; showEmpty shows it and showData hides it again.
        binding.tvNoCategories.gone()
        binding.rvOnlineMaterialCategories.layoutManager = LinearLayoutManager(context)
        adapter.into(binding.rvOnlineMaterialCategories)
        binding.srlOnlineMaterialCategories.setOnRefreshListener {
            // The refresh spinner stops at once rather than when data arrives; the presenter's own
            // showProgressBar covers the wait.
            binding.srlOnlineMaterialCategories.isRefreshing = false
            requestData()
        }
    }

    override fun requestData() {
        getPresenter().requestData()
    }

    override fun showData(data: List<Any>) {
        // Hides the empty label in case an earlier load showed it.
        binding.tvNoCategories.gone()
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        // Old categories are removed so they do not show next to the empty label.
        list.clear()
        adapter.notifyDataSetChanged()
        binding.tvNoCategories.visible()
    }
}
