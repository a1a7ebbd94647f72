/*
 * Lets the view ask the presenter to load the QR code.
 */
package bramerex.ru.zalvitix.modules.qr_code.presenter

interface QRCodePresenter {

    fun requestQRCode()

}
