package bramerex.ru.zalvitix.modules.profile.debts.model.entity

/** An order made on the backend to pay every debt at once. */
data class Order(
    val id: Int,
    val orderId: String,
    val amount: Float
)
