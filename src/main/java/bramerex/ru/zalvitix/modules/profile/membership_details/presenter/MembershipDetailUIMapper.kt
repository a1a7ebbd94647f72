/*
 * Turns one MembershipDetail into a flat list of untyped UI items.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailUIMapper {
    fun map(from: MembershipDetail): List<Any>
}
