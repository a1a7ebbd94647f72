package bramerex.ru.zalvitix.modules.goods.product_description.service_gift

import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router.ServiceGiftRouterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view.ServiceGiftFragment

class ServiceGiftAssembler {
    fun assemble(serviceGiftFragment: ServiceGiftFragment) {
        val router: ServiceGiftRouterImpl = ServiceGiftRouterImpl(serviceGiftFragment, serviceGiftFragment.fragmentNavigator!!)
        serviceGiftFragment.presenter = ServiceGiftPresenterImpl(serviceGiftFragment, router)
    }
}
