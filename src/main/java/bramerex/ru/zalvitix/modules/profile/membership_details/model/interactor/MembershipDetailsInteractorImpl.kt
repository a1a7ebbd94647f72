/*
 * Fetches membership details on an IO thread and delivers them on the main thread to the output
 * held by BaseInteractor, as either a single detail or a list. Failures go to ErrorHandler, and
 * the output then receives nothing.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.IdBody
import bramerex.ru.zalvitix.network.ServiceFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/** Loads club cards' details with POST /accounts/get_membership/, one card per call. */
class MembershipDetailsInteractorImpl(db: DB) :
    BaseInteractor<MembershipDetailsInteractorOutput>(db), MembershipDetailsInteractor {

    /**
     * One card per request; the output receives the detail object itself.
     */
    override fun requestMembershipDetail(id: String) {
        ServiceFactory.getMembershipDetailApiService()
            .getMembershipDetail(IdBody(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { interactorOutput?.receiveData(it) },
                onError = { ErrorHandler().handle(it) }
            )
    }

    override fun requestMemberships(ids: List<String>) {
        // concatMap requests the ids one after another and keeps their order. toList emits only
        // once, after all requests finish, so one failure drops the whole list. An empty id list
        // yields an empty list.
        Observable.fromIterable(ids)
            .concatMap { ServiceFactory.getMembershipDetailApiService().getMembershipDetail(IdBody(it)) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { interactorOutput?.receiveData(it) },
                onError = { ErrorHandler().handle(it) }
            )
    }
}
