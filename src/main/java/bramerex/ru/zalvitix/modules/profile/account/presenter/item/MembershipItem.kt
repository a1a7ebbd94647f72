/*
 * A membership row of the profile: its name, formatted date, status and id.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter.item

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status

class MembershipItem(
    val name: String,
    val date: String,
    val status: Status,
    val id: String
)
