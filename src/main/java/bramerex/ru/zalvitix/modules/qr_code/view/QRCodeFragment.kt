/*
 * Fragment that shows the QR code image. initPresenter has the assembler set presenter,
 * requestData forwards to that presenter, and the presenter pushes the resulting bitmap back
 * through showQRCode.
 */
package bramerex.ru.zalvitix.modules.qr_code.view

import android.graphics.Bitmap
import android.widget.ImageView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.qr_code.QRCodeAssembler
import bramerex.ru.zalvitix.modules.qr_code.presenter.QRCodePresenter

class QRCodeFragment : BaseFragment<QRCodePresenter>(), QRCodeView {

    override fun getLayoutResource(): Int {
        return R.layout.qr_code_fragment
    }

    override fun initPresenter() {
        QRCodeAssembler().assemble(this)
    }

    /**
     * Depends on initPresenter having already assigned presenter.
     */
    override fun requestData() {
        presenter.requestQRCode()
    }

    /**
     * Requires the fragment's view to exist and contain qrCodeImg; otherwise the non-null
     * assertion throws.
     */
    override fun showQRCode(image: Bitmap) {
        (view?.findViewById<ImageView>(R.id.qrCodeImg))!!.setImageBitmap(image)
    }

}
