/*
 * Loads a membership's details by id and handles the freeze tap.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

interface MembershipDetailsPresenter {

    fun requestMembershipDetails(id: String)

    fun freezeClicked()
}
