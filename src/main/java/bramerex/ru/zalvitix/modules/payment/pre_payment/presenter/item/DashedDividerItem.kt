package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

/** A dashed line between the total and the sum to pay. */
class DashedDividerItem
