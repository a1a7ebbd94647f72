/*
 * Builds the target fragment for each navigation action and passes it to the navigator of the
 * wrapped view. Each deeper category level reuses the categories screen, so every step pushes a
 * new instance with the chosen category and the same seller id. How a product opens depends on the
 * global design setting.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.router

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment

class CategoriesRouterImpl(val fragment: BaseView) : CategoriesRouter {

    override fun openNextCategory(categoryData: CategoryData, sellerId: String) {
        val nextLevel = CategoriesFragment.newInstance(categoryData, sellerId)
        fragment.fragmentNavigator.changeFragment(nextLevel)
    }

    override fun openProduct(productData: ProductData, sellerId: String) {
        // Only the SURGUT design shows the product in a pull-up over the current screen; every
        // other design replaces the current fragment.
        when(Settings.DESIGN) {
            TypeDesign.SURGUT -> {
                fragment.fragmentNavigator.showInPullUp(GoodsProductFragment.newInstance(productData, sellerId))
            }
            else -> {
                fragment.fragmentNavigator.changeFragment(GoodsProductFragment.newInstance(productData, sellerId))
            }
        }
    }

    override fun openMembershipDescription(productData: ProductData, sellerId: String) {
        // This local name shadows the property, so the next line reaches the navigator through
        // this.fragment.
        val fragment = CurrentClubCardFragment.newInstance(productData)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }
}
