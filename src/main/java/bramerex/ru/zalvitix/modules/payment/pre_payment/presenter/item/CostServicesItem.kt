package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

/** One paid item of the order and its price ("1 500 ₽"). */
data class CostServicesItem(val name: String, val price: String)
