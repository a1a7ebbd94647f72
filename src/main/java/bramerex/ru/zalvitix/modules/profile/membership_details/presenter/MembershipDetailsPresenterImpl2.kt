/*
 * Presenter variant that passes the raw MembershipDetail to its view and keeps a per-id cache of
 * responses. A request for a cached id replays the stored detail through receiveData without
 * touching the interactor. Otherwise it shows progress and waits for the interactor callback. Both
 * paths end in receiveData, which sets the current detail used by freezeClicked and, when the data
 * has visits, asks the view to show a formatted visits line.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorOutput
import bramerex.ru.zalvitix.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsView2

class MembershipDetailsPresenterImpl2(
    interactor: MembershipDetailsInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView2, MembershipDetailsInteractor>(interactor),
    MembershipDetailsPresenter2,
    MembershipDetailsInteractorOutput {

    private var details: MembershipDetail? = null
    /**
     * Cache keyed by membership id. Once filled, an entry is never replaced or removed, so cached
     * ids are not fetched again.
     */
    private var detailsMap = mutableMapOf<String, MembershipDetail>()

    override fun requestMembershipDetails(id: String) {
        // The current detail is cleared first, so a freeze tap during a fresh load does nothing
        // instead of opening the previous membership.
        details = null

        // On a cache hit, receiveData runs synchronously with the stored object and no progress
        // bar is shown.
        if (detailsMap.containsKey(id)) {
            detailsMap[id]?.let {
                receiveData(it)
            }
        } else {
            view?.showProgressBar()
            interactor.requestMembershipDetail(id)
        }
    }

    override fun freezeClicked() {
        details?.let { router.openFreezeModule(it) }
    }

    override fun receiveData(data: List<MembershipDetail>) {
        view?.hideProgressBar()
    }

    override fun receiveData(data: MembershipDetail) {
        view?.hideProgressBar()

        details = data

        // The first stored detail for an id wins. A later response with the same id is still
        // displayed but leaves the cache unchanged.
        if (!detailsMap.containsKey(data.id)) {
            detailsMap[data.id] = data
        }

        view?.showData(data)

        handleVisitsCount(data)
    }

    /**
     * Shows the visits line only when hasVisits is true and both the balance and the total are
     * non-null. Otherwise the view's visits area is left untouched.
     */
    private fun handleVisitsCount(data: MembershipDetail) {
        if (data.hasVisits()) {
            val count = data.visitsBalance ?: return
            val total = data.totalVisits ?: return
            val text = resourcesProvider.getString(R.string.membership_card_visits_left, count, total)
            view?.showVisits(text, data)
        }
    }

    // Picks the Russian plural form of "visits" for the given count
    private fun getVisitsText(count: Int?): String {
        if (count == null) {
            return resourcesProvider.getString(R.string.membership_card_visits_many)
        } else {
            // Worked examples: 11–14 take the "many" form, 21 takes the singular form via 21 % 10
            // == 1, 23 takes "few", and 25 or 30 take "many".
            if (count == 11 || count == 12 || count == 13 || count == 14) {
                return resourcesProvider.getString(R.string.membership_card_visits_many)
            }
            return if (count % 10 == 1) {
                resourcesProvider.getString(R.string.membership_card_visits_1)
            } else if (count %10 == 2 || count %10 == 3 || count %10 == 4) {
                resourcesProvider.getString(R.string.membership_card_visits_few)
            } else {
                resourcesProvider.getString(R.string.membership_card_visits_many)
            }
        }
    }
}
