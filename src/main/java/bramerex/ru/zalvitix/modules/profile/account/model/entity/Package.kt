package bramerex.ru.zalvitix.modules.profile.account.model.entity

import java.util.Date

/** A bought package of services: how many are left and until when. */
data class Package(
    val id: String,
    val name: String,
    val status: String,
    val count: Double,
    val endDate: Date?
)
