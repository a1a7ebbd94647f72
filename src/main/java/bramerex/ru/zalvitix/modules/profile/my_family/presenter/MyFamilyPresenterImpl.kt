/*
 * Loads the family's users through the interactor, puts the selected user first, turns each user
 * into a UserItem and delivers the list to the view on the Android main thread. The progress bar
 * is shown before the request and hidden on both success and error. On error, the throwable goes
 * to ErrorHandler before the common error message is shown. Switching only passes the token to the
 * interactor.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.my_family.model.interactor.MyFamilyInteractor
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyView

class MyFamilyPresenterImpl(private val interactor: MyFamilyInteractor, view: MyFamilyView) :
    BasePresenter2<MyFamilyView>(view), MyFamilyPresenter {

    override fun requestUsers() {
        view?.showProgressBar()
        // sortedBy on !isSelected puts selected users (key false) ahead of the rest, and as a
        // stable sort keeps the others in their received order.
        val observable = interactor.getUsers()
            // the selected user goes first
            .map { users ->
                users.sortedBy { !it.isSelected }
            }.map { users ->
                users.map {
                    // The second argument is passed as true for every user.
                    UserItem(it.name, true, it.isSelected, it.imageUrl, it.token)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                view?.hideProgressBar()
                view?.showCommonErrorMessage()
            },
            onNext = {
                view?.hideProgressBar()
                view?.showUsers(it)
            }
        )
    }

    override fun switchClicked(token: String) {
        interactor.changeUser(token)
    }
}
