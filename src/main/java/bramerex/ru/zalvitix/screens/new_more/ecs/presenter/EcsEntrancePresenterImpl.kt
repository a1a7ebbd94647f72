/*
 * Sends club entrance and exit requests through the interactor and reports each result to the
 * view. Both methods follow the same path. The interactor's observable is switched to the main
 * thread, then each emission's data.status decides between the success and failure callback. An
 * error is handled by ErrorHandler and then also reported to the view as a failure.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.new_more.ecs.view.EcsEntranceView

class EcsEntrancePresenterImpl(
    private val interactor: MoreEcsBlockInteractor,
    view: EcsEntranceView,
    ): EcsEntrancePresenter, BasePresenter2<EcsEntranceView>(view) {

    /**
     * clubId is passed unchanged to the interactor. Every emission produces exactly one view
     * callback, success or failure.
     */
    override fun ecsEnterClicked(clubId: Int) {
        // observeOn moves the callbacks to the Android main thread so the view can update the UI.
        val ecsSubmitEntranceObservable = interactor
            .ecsSubmitEntrance(clubId)
            .observeOn(AndroidSchedulers.mainThread())

            // Only the exact string "success" counts as success. A null response, null data, a
            // null status, or any other text such as "denied" falls to the failure branch.
            ecsSubmitEntranceObservable.subscribeBy(
                onError = { error ->
                    ErrorHandler().handle(error)
                    view?.entranceStatusFailure()
                },
                onNext = {
                    val status = it?.data?.status
                    when (status) {
                        "success" -> view?.entranceStatusSucceed()
                        else -> view?.entranceStatusFailure()
                    }
                }
            )
    }

    override fun ecsExitClicked(clubId: Int) {
        val ecsSubmitExitObservable = interactor
            .ecsSubmitExit(clubId)
            .observeOn(AndroidSchedulers.mainThread())

        // This follows the entrance flow but uses the exit callbacks. A failed request reaches
        // exitStatusFailure after ErrorHandler has handled the error.
        ecsSubmitExitObservable.subscribeBy(
            onError = { error ->
                ErrorHandler().handle(error)
                view?.exitStatusFailure()
            },
            onNext = {
                val status = it?.data?.status
                when (status) {
                    "success" -> view?.exitStatusSucceed()
                    else -> view?.exitStatusFailure()
                }
            }
        )
    }
}
