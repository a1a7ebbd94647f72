package bramerex.ru.zalvitix.modules.promotions.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData

/**
 * Navigation out of the promotions screen, beyond what BaseRouter offers.
 */
interface PromotionsRouter : BaseRouter {
    /** Opens the admin chat with a question about the promotion. */
    fun openChat(data: PromotionData)
}
