/*
 * Gson shape of a verification answer, whose status is null when the key is absent. The interactor
 * also builds one with a null status after a failed upload.
 */
package bramerex.ru.zalvitix.modules.verification_passport.model.entity

import com.google.gson.annotations.SerializedName

data class VerificationStatus(
    @SerializedName("status")
    val status: String?
)
