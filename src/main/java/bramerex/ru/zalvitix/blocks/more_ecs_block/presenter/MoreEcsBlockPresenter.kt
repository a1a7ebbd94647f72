/*
 * Loads the client's ECS data for a club, keeps the mapped result and uses its visit price to
 * request a payment form. Both requests observe on the main thread, so view calls happen there.
 * Errors go to ErrorHandler first; then the view either hides the block or shows an error dialog,
 * depending on which request failed.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter

import com.zalvitix.kmm.base.BaseFKPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsPaymentFormBody
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper.MoreEcsBlockMapperImpl
import bramerex.ru.zalvitix.blocks.more_ecs_block.view.MoreEcsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler

/** The ECS block: the visits left in the club, and a visit bought at the club's price. */
class MoreEcsBlockPresenter(
    private val interactor: MoreEcsBlockInteractor,
    private val mapper: MoreEcsBlockMapperImpl
) : BaseFKPresenter<MoreEcsBlockView>() {

    /**
     * Set only by a successful getAvailableVisitingCount and null until then.
     */
    private var clientData: EcsClientData? = null

    fun getAvailableVisitingCount(clubId: Int) {
        // A failure hides the whole block instead of showing an error. On success, the mapped data
        // is cached for a later payment request and also shown.
        interactor.getClientData(clubId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideBlock()
                },
                onNext = {
                    val data = mapper.map(it)
                    clientData = data
                    view?.showData(data)
                }
            )
    }

    /**
     * Builds a one-off payment for a single visit, neither recurrent nor automatic. For example, a
     * visitingPrice of 350 gives an amount of 350, while a call made before the client data has
     * loaded sends 0.
     */
    fun getPaymentForm(clubId: Int) {
        val body = EcsPaymentFormBody(
            amount = clientData?.visitingPrice ?: 0,
            autopayment = false,
            clubId = clubId,
            isRecurrent = false
        )
        // The progress bar is hidden in both the error and the success branch, so every request
        // ends with it gone.
        view?.showProgressBar()
        interactor.getPaymentForm(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showDefaultErrorDialog()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.proceedToPayment(mapper.map(it))
                }
            )
    }
}
