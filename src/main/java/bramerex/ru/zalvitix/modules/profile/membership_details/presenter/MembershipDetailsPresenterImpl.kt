/*
 * Presenter for the membership details screen that hands whole mapped item lists to the view. It
 * starts a load by showing progress and asking the interactor. The interactor then calls back
 * receiveData, which stores the detail and pushes MembershipDetailUIMapper output to the view.
 * freezeClicked depends on that stored detail, so it has no effect until the first response
 * arrives.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorOutput
import bramerex.ru.zalvitix.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsView

class MembershipDetailsPresenterImpl(
    interactor: MembershipDetailsInteractor,
    private val membershipDetailUIMapper: MembershipDetailUIMapper,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView, MembershipDetailsInteractor>(interactor),
    MembershipDetailsPresenter,
    MembershipDetailsInteractorOutput {

    /**
     * Holds the last received detail. It stays null before any response, which turns freeze taps
     * into no-ops.
     */
    private var details: MembershipDetail? = null

    override fun requestMembershipDetails(id: String) {
        view?.showProgressBar()
        interactor.requestMembershipDetail(id)
    }

    override fun freezeClicked() {
        // The freeze module gets the id, the remaining freeze balance and the minimum freeze count
        // from the stored detail.
        details?.let {
            router.openFreezeModule(it.id, it.freezeBalance, it.minFreezeCount)
        }
    }

    override fun receiveData(data: MembershipDetail) {
        this.details = data
        view?.hideProgressBar()
        view?.showData(membershipDetailUIMapper.map(data))
    }

    /**
     * Bulk results are ignored, so requestMemberships responses never reach this view.
     */
    override fun receiveData(data: List<MembershipDetail>) {
    }
}
