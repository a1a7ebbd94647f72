/*
 * Callbacks the QR code presenter uses to hand a ready bitmap to the screen.
 */
package bramerex.ru.zalvitix.modules.qr_code.view

import android.graphics.Bitmap
import bramerex.ru.zalvitix.base.BaseView

interface QRCodeView : BaseView {

    fun showQRCode(image: Bitmap)

}
