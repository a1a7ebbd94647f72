/*
 * Drives the OAuth login screen through the interactor. requestData fetches the OAuth link and
 * passes it to the view's form. login sends an auth code and, on success, routes to the user input
 * data screen. Both streams are observed on the Android main thread because their callbacks touch
 * the view. Errors from either stream go to ErrorHandler and a generic error message. The view is
 * nullable, so a detached view simply gets no updates.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.oauth.model.interactor.OAuthLoginInteractor
import bramerex.ru.zalvitix.modules.profile.oauth.router.OAuthRouter
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginView

class OAuthLoginPresenterImpl(view: OAuthLoginView,
                              private val router: OAuthRouter,
                              private val interactor: OAuthLoginInteractor): BasePresenter2<OAuthLoginView>(view), OAuthLoginPresenter {

    override fun requestData() {
        view?.showProgressBar()
        // Each emitted link is passed to showForm.
        val loginSingle = interactor
                .getOAuthLink()
                .observeOn(AndroidSchedulers.mainThread())
        loginSingle.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.showForm(it)
                }
        )
    }

    /**
     * Sends the given code to the interactor. The progress bar is hidden on both outcomes before
     * routing or showing the error.
     */
    override fun login(authCode: String) {
        view?.showProgressBar()
        val loginSingle = interactor.login(authCode).observeOn(AndroidSchedulers.mainThread())
        loginSingle.subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.hideProgressBar()
                    router.openUserInputData()
                }
        )
    }

}
