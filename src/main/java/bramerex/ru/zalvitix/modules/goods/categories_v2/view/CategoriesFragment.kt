package bramerex.ru.zalvitix.modules.goods.categories_v2.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.modules.goods.categories_v2.CategoriesAssembler
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoriesPresenter
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.filter.ResultsFilter
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.ui.SearchView
import bramerex.ru.zalvitix.ui.TextChangeListener

/**
 * The shop catalogue (v2): one level of the category tree, its sub-categories then its products,
 * with a text search over the rows. The first level is loaded from the backend; deeper levels are
 * opened with the [CategoryData] they show.
 */
open class CategoriesFragment : BaseFragment<CategoriesPresenter>(), CategoriesView, TextChangeListener {

    companion object {
        /**
         * Argument keys. SELLER_ID_ARGUMENT is written by both newInstance overloads.
         */
        const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"
        const val CATEGORY_ARGUMENT = "CATEGORY_ARGUMENT"
        const val SUB_CATEGORY_ARGUMENT = "SUB_CATEGORY_ARGUMENT"

        /** The next level of the tree: shows [categoryData] as it is. */
        fun newInstance(categoryData: CategoryData, sellerId: String): CategoriesFragment {
            val fragment = CategoriesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(CATEGORY_ARGUMENT, categoryData)
                putString(SELLER_ID_ARGUMENT, sellerId)
            }
            return fragment
        }

        /**
         * The catalogue from its top: [subCategoryId] names the category to open ("" = the whole tree),
         * [filterId] the seller the goods are asked for ("" = the club's own catalogue).
         */
        fun newInstance(subCategoryId: String, filterId: String): CategoriesFragment {
            val fragment = CategoriesFragment()
            fragment.arguments = Bundle().apply {
                putString(SUB_CATEGORY_ARGUMENT, subCategoryId)
                putString(SELLER_ID_ARGUMENT, filterId)
            }
            return fragment
        }
    }

    override val sellerId: String
        get() = arguments?.getString(SELLER_ID_ARGUMENT).orEmpty()

    override var category: CategoryData? = null

    /** The category of the tree the screen opens with ("" = the whole tree). */
    val subCategory: String
        get() = arguments?.getString(SUB_CATEGORY_ARGUMENT).orEmpty()

    private val list = mutableListOf<Any>()
    private var allItems: List<Any?> = emptyList()
    private var searchText = ""

    /**
     * Both row types share one layout and differ only in which presenter call a tap makes.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<CategoryItem>(
            Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item).onClick {
                // adapterPosition is -1 while the rows are changing. getOrNull then yields null
                // and the tap is dropped.
                val item = list.getOrNull(it.adapterPosition) as? CategoryItem ?: return@onClick
                getPresenter().categoryClicked(item)
            }
        )
        .map<ProductItem>(
            Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item).onClick {
                val item = list.getOrNull(it.adapterPosition) as? ProductItem ?: return@onClick
                getPresenter().productClicked(item)
            }
        )

    override fun getLayoutResource() = R.layout.categories_fragment

    override fun initPresenter() {
        CategoriesAssembler().assemble(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A category set before onCreate takes precedence over the argument, which is only read
        // while category is still null.
        if (category == null) category = arguments?.getParcelable(CATEGORY_ARGUMENT)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // An empty or missing category name falls back to the shop title.
        setToolbarTitle(category?.category?.takeIf { it.isNotEmpty() } ?: GoodsSettings.CATEGORIES_TITLE)
        val recyclerView = view.findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.into(recyclerView)
        view.findViewById<SearchView>(R.id.categoriesSearchView).addTextChangeListener(this)
    }

    override fun requestData() {
        // A category passed in is shown as it is. Without one, the presenter loads the catalogue.
        if (category != null) getPresenter().initFromCategory()
        else getPresenter().requestData()
    }

    override fun showData(data: List<Any?>) {
        // the presenter's rows are searched; the search shows a part of them through here too
        if (searchText.isEmpty() || !allItems.containsAll(data)) {
            allItems = data.toList()
            if (searchText.isNotEmpty()) {
                ResultsFilter(this, allItems).filter(searchText)
                return
            }
        }
        list.clear()
        // Null rows are dropped from the display but kept in allItems.
        list.addAll(data.filterNotNull())
        adapter.notifyDataSetChanged()
    }

    override fun onTextChanged(text: String) {
        searchText = text
        // Filtering always runs over allItems, so widening the text brings back rows hidden
        // earlier.
        ResultsFilter(this, allItems).filter(text)
    }
}
