/*
 * Loads a QR code for the view by subscribing to the interactor's stream, running the work on a
 * new thread and delivering results on the Android main thread. The progress bar is shown before
 * the request and hidden after each decoded image or on error, where the throwable goes to a fresh
 * ErrorHandler.
 */
package bramerex.ru.zalvitix.modules.qr_code.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.qr_code.model.interactor.QRCodeInteractor
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeView

class QRCodePresenterImpl(
    private val view: QRCodeView,
    private val interactor: QRCodeInteractor
) : QRCodePresenter {

    override fun requestQRCode() {
        view.showProgressBar()
        interactor.requestQRCode()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view.hideProgressBar()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    val imageAsBytes: ByteArray = Base64.decode(it.image, 0)
                    val image: Bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
                    view.showQRCode(image)
                    view.hideProgressBar()
                }
            )
    }

}
