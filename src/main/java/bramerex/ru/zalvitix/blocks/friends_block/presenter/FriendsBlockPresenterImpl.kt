/*
 * Loads the user's friends through the interactor and hands them to the view. The load runs on a
 * new thread, and results arrive on the Android main thread, so the view is only touched from the
 * UI thread. On failure, ErrorHandler gets the error and the view gets an empty list. When a list
 * arrives, the progress bar is hidden first and then the list is delivered.
 */
package bramerex.ru.zalvitix.blocks.friends_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.friends_block.model.interactor.FriendsBlockInteractor
import bramerex.ru.zalvitix.blocks.friends_block.view.FriendsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler

class FriendsBlockPresenterImpl(view: FriendsBlockView,
                                 val interactor: FriendsBlockInteractor): BasePresenter2<FriendsBlockView>(view), FriendsBlockPresenter {

    override fun getFriends() {
        val observable = interactor
                .getUserFriends()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.let {
                        // An empty list means the view still gets a result when loading fails.
                        it.receivedUserFriends(listOf())

                    }
                },

                onNext = {
                    view?.let {
                        it.hideProgressBar()

                    }
                    view?.receivedUserFriends(it)
                }
        )
    }
}
