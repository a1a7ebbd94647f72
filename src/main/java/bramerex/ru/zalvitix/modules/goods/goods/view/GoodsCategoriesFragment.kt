/*
 * Category list screen: initPresenter wires the presenter through GoodsAssembler, requestData asks
 * it for categories, and updateView refreshes the list, showing an empty-list label when the
 * presenter counts zero items. A tap passes the row position to the presenter, which also holds
 * the data the adapter reads.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.goods_categories_fragment.*
import kotlinx.android.synthetic.main.goods_categories_fragment.view.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.goods.goods.GoodsAssembler
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsCategoriesPresenter

@Deprecated(message = "Use @{CategoriesFragment}")
class GoodsCategoriesFragment : BaseFragment<GoodsCategoriesPresenter>(),
    GoodsCategoriesView {

    /**
     * Runs after the presenter's data changes; the safe calls and cast skip the list refresh while
     * the view or adapter is not set up, but the label check still runs.
     */
    override fun updateView() {
        (view?.listView?.adapter)
            ?.let { (it as? GoodsCategoriesAdapter)?.notifyDataSetChanged() }
        if (presenter.count == 0)
            addErrorLabel(GoodsSettings.EMPTY_GOODS_LIST)
        else
            removeErrorLabel()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(GoodsSettings.CATEGORIES_TITLE)
        listView.setOnItemClickListener{ _, _, position, _ -> presenter.categoryTapped(position)}
        listView.adapter = GoodsCategoriesAdapter(
            context,
            presenter
        )
    }

    override fun initPresenter() {
        GoodsAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestCategories()
    }

    override fun getLayoutResource(): Int {
        return R.layout.goods_categories_fragment
    }

    /**
     * No seller id comes with this screen, so it always returns an empty string.
     */
    override fun getSellerId(): String = ""

}
