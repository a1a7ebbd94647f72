package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

/** A title row of the pre-payment list (layout component_service_title_item). */
class ServiceTitleItem
