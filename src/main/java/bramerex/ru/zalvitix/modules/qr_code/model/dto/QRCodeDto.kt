/*
 * Carries a QR code image as a Base64-encoded string.
 */
package bramerex.ru.zalvitix.modules.qr_code.model.dto

data class QRCodeDto(
    val image: String
)
