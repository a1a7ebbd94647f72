/*
 * Fetches the family on the io scheduler and unwraps the response to its users list, so
 * subscribers receive the list itself rather than the whole response.
 */
package bramerex.ru.zalvitix.blocks.more_my_family.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.network.ServiceFactory

class MyFamilyBlockInteractorImpl : MyFamilyBlockInteractor {

    override fun getFamily(): Observable<List<*>> {
        return ServiceFactory.getMyFamilyApiService()
            .getMyFamily()
            .subscribeOn(Schedulers.io())
            .map { it.users }
    }
}
