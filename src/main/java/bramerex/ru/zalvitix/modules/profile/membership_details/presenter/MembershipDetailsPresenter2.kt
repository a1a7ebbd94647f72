/*
 * Presenter contract: load one membership by id, react to freeze taps.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

interface MembershipDetailsPresenter2 {

    fun requestMembershipDetails(id: String)

    fun freezeClicked()
}
