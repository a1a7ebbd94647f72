package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

/** A sum line under the items ("Итого", "К оплате"). */
data class TotalSumItem(val title: String, val value: String)
