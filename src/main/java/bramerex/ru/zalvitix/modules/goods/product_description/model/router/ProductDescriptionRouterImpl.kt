/*
 * Routes the product description screen to other screens. Each open method builds the target
 * fragment with its newInstance factory, passes along the given data, and hands the fragment to
 * fragmentNavigator.changeFragment. The fragment and navigator passed to the constructor go on to
 * BaseRouterImpl.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPhotoFragment

/**
 * The constructor parameters are not declared as properties, so the methods below reach
 * fragmentNavigator only through the member that BaseRouterImpl exposes.
 */
class ProductDescriptionRouterImpl(fragment: Fragment, fragmentNavigator: FragmentNavigator): BaseRouterImpl(fragmentNavigator, fragment), ProductDescriptionRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }

    override fun openVerification(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(VerificationPhotoFragment.newInstance(prePaymentData))
    }

    override fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>) {
        // The employee list is passed on exactly as given, with no filtering here, so the
        // selection screen receives an empty list when there are no prices.
        fragmentNavigator.changeFragment(SelectEmployeeFragment.newInstance(product, employees))
    }

    override fun openServiceGift(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(ServiceGiftFragment.newInstance(prePaymentData))
    }

    override fun openPayment(id: String, amount: Float) {
    }
}
