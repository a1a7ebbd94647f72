package bramerex.ru.zalvitix.modules.payment.payment.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The provider's payment page as the backend gives it: an HTML [form] to load with [baseUrl]
 * (or [baseUrl] itself when the form is empty), or a [link] to open in the browser.
 */
@Parcelize
data class PaymentFormData(
    val form: String,
    val baseUrl: String,
    val link: String
) : Parcelable
