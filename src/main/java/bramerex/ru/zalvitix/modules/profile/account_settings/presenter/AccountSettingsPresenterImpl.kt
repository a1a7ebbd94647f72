/*
 * Drives the account settings screen. It loads the two agreement flags and hands the mapped list
 * to the view, sends switch changes to the backend, opens the backend-URL editor and deletes the
 * account. Results are observed on the main thread, and every error goes to a fresh ErrorHandler.
 * Switch changes ignore success, so the view keeps whatever state the user set.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment
import bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor.AccountSettingsInteractor
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper.AccountSettingsMapper
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsView

class AccountSettingsPresenterImpl(
    private val view: AccountSettingsView,
    private val interactor: AccountSettingsInteractor,
    private val mapper: AccountSettingsMapper,
    private val navigator: FragmentNavigator
) : AccountSettingsPresenter {

    override fun requestSettings() {
        interactor.getSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { view.updateSettingsList(mapper.mapSettings(it)) }
            )
    }

    override fun changeAdvAgreementStatus(status: Boolean) {
        interactor.changeAgreementStatus(status)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ErrorHandler().handle(it) })
    }

    override fun changeCommunitySettingStatus(status: Boolean) {
        interactor.changeCommunityDisplayStatus(status)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ErrorHandler().handle(it) })
    }

    /**
     * Opens the URL editor in a pull-up, not as a full screen.
     */
    override fun changeBackendUrlClicked() {
        navigator.showInPullUp(EditBackendUrlFragment())
    }

    /**
     * interactor.exit blocks, so it runs inside Completable.fromAction on a new thread. Only after
     * deletion and logout complete is the back stack cleared and the More screen shown. On an
     * error the user stays on this screen.
     */
    override fun exitClicked() {
        Completable.fromAction { interactor.exit() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onComplete = {
                    view.clearBackstack()
                    navigator.navigateToMore()
                }
            )
    }
}
