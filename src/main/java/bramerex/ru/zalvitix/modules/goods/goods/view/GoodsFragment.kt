/*
 * Product list screen for one category and seller: newInstance stores both in the arguments
 * bundle, and the toolbar title, the product request and getSellerId read them back from there.
 * initPresenter wires the presenter through GoodsAssembler.assembleProducts, requestData asks for
 * products, and updateView refreshes the list or shows an empty-list label. Row taps pass the
 * position to the presenter.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.goods_fragment.*
import kotlinx.android.synthetic.main.goods_fragment.view.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.goods.goods.GoodsAssembler
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsPresenter

class GoodsFragment : BaseFragment<GoodsPresenter>(),
    GoodsView {

    /**
     * Falls back to an empty string when there are no arguments or no seller id was stored.
     */
    override fun getSellerId(): String =
        arguments?.getString(SELLER_ID_ARGUMENT) ?: ""

    override fun updateView() {
        (view?.listView?.adapter)
            ?.let { (it as? GoodsAdapter)?.notifyDataSetChanged() }
        if (presenter.count == 0)
            addErrorLabel(getString(R.string.empty_list_content_description))
        else
            removeErrorLabel()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle()
        listView.adapter = GoodsAdapter(
            context,
            presenter
        )
        listView.setOnItemClickListener{ _, _, position, _ -> presenter.productTapped(position)}
    }

    /**
     * A missing or empty category gives the generic PRODUCTS_TITLE, while a category such as
     * "Shoes" sets the toolbar title to "Shoes".
     */
    fun setToolbarTitle() {
        val category = arguments?.get(CATEGORY_ARG) as? String
        val title = if (category.isNullOrEmpty()) {
            GoodsSettings.PRODUCTS_TITLE
        } else {
            category
        }
        setToolbarTitle(title)
    }

    override fun initPresenter() {
        GoodsAssembler().assembleProducts(this)
    }

    override fun requestData() {
        // A missing or non-string category argument becomes an empty string, so requestProducts
        // never receives null.
        val category = arguments?.get(CATEGORY_ARG) as? String
        presenter.requestProducts(
            if (category.isNullOrEmpty())
                ""
            else
                category
        )
    }

    override fun getLayoutResource(): Int {
        return R.layout.goods_fragment
    }

    companion object {

        const val CATEGORY_ARG = "CATEGORY_ARG"
        const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"

        @JvmStatic
        fun newInstance(category: String, sellerId: String) =
            GoodsFragment().apply {
                arguments = Bundle().apply {
                    putString(CATEGORY_ARG, category)
                    putString(SELLER_ID_ARGUMENT, sellerId)
                }
            }
    }
}
