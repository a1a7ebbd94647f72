/*
 * A block with no data to load: initialize only installs the tap handler and marks loading
 * finished at once. The sign-in check runs on each tap rather than in initialize, so a user who
 * signs in later gets the QR screen without the block being rebuilt.
 */
package bramerex.ru.zalvitix.blocks.qr_code_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.zalvitix.kmm.base.BaseItem

import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.QrCodeBlockBinding
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment
import bramerex.ru.zalvitix.user.User

/** The client's QR code for the club's entrance: a tap opens it (signed out: the login). */
class QRCodeBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs) {

    private val binding = QrCodeBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        binding.root.setOnClickListener {
            if (User.instance.isAuthenticated) showScreen(QRCodeFragment()) else openLogin()
        }
        isFinishedLoading = true
    }
}
