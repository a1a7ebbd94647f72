/*
 * Interactor contract for loading one membership or several by id.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor

interface MembershipDetailsInteractor {

    fun requestMembershipDetail(id: String)

    fun requestMemberships(ids: List<String>)
}
