/*
 * One purchased-service row: a name, a count, a status and a date already turned into text.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter.item

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status

class ServiceItem(
    val name: String,
    val count: Double,
    val status: Status,
    val date: String
)
