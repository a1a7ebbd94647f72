/*
 * Loads the club banner and shows it on the main thread, or shows the default banner on failure.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.presenter

import com.zalvitix.kmm.base.BaseFKPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor.MoreBannerBlockInteractor
import bramerex.ru.zalvitix.blocks.more_banner_block.view.MoreBannerBlockView
import bramerex.ru.zalvitix.error.ErrorHandler

class MoreBannerBlockPresenter(private val interactor: MoreBannerBlockInteractor) : BaseFKPresenter<MoreBannerBlockView>() {

    /**
     * Each call starts a new request; with no view attached, view?. turns the display calls into
     * no-ops.
     */
    fun getBanner() {
        // Failures, including an empty banner list, show the default banner and then go to a new
        // ErrorHandler.
        interactor.getClubBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.showDefaultBanner()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            view?.showBanner(it)
                        }
                )
    }
}
