package bramerex.ru.zalvitix.modules.profile.account.model.entity

import java.util.Date

/** An unpaid receipt of the client. */
data class Debt(
    val documentId: String,
    val cost: Float,
    val name: String,
    val date: Date
)
