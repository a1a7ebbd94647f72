/*
 * Routes navigation from the goods screens: each call builds a new fragment holding the category
 * or product and the seller id, then hands it to the fragmentNavigator of the BaseView given at
 * construction.
 */
package bramerex.ru.zalvitix.modules.goods.goods.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsFragment
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment

class GoodsRouterImpl(
    val fragment: BaseView
) : GoodsRouter {

    override fun showCategoryProducts(category: String, sellerId: String) {
        val fragment = GoodsFragment.newInstance(category, sellerId)
        // The explicit this is needed because the local val named fragment shadows the constructor
        // property of the same name.
        this.fragment.fragmentNavigator.changeFragment(fragment as Fragment)
    }

    override fun showProduct(data: ProductData, sellerId: String) {
        // The global design setting decides how the product is shown: with SURGUT it opens in a
        // pull-up, and with any other value it replaces the current fragment.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            fragment.fragmentNavigator.showInPullUp(GoodsProductFragment.newInstance(data, sellerId) as Fragment)
        } else {
            fragment.fragmentNavigator.changeFragment(GoodsProductFragment.newInstance(data, sellerId) as Fragment)
        }
    }

}
