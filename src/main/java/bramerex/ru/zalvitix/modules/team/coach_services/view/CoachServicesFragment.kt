/*
 * Reuses the generic categories screen for coach services. newInstance stores the seller id in the
 * arguments under SELLER_ID_ARGUMENT, and initPresenter wires this fragment up through
 * CoachServicesAssembler.
 */
package bramerex.ru.zalvitix.modules.team.coach_services.view

import android.os.Bundle
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.team.coach_services.CoachServicesAssembler

class CoachServicesFragment : CategoriesFragment() {

    companion object {
        /**
         * Returns the base type so callers can treat it like any categories fragment.
         */
        fun newInstance(sellerId: String): CategoriesFragment {
            val fragment = CoachServicesFragment()
            val bundle = Bundle()
            bundle.putString("SELLER_ID_ARGUMENT", sellerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter() {
        CoachServicesAssembler().assemble(this)
    }

}
