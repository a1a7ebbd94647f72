/*
 * Callback contract that an interactor uses to deliver one membership detail or a list of them.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor

import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsInteractorOutput {

    fun receiveData(data: MembershipDetail)

    fun receiveData(data: List<MembershipDetail>)
}
