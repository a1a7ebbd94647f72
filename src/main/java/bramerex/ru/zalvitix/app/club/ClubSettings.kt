package bramerex.ru.zalvitix.app.club

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.AdsAgreement
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.UserAgreementInfo
import bramerex.ru.zalvitix.app.dagger.Settings

data class ClubSettings(
    val personalAgreement: String = Settings.DEFAULT_PERSONAL_AGREEMENT,
    val refillDepositMinValue: Int = 0,
    val icon: String = "",
    val telegram: String = "",
    val city: String = "",
    val recurrentsUserAgreement: String = "",
    val loginUserAgreement: List<UserAgreementInfo> = listOf(),
    val adsAgreement: AdsAgreement = AdsAgreement()
) {

    companion object {
        var selectedClubId: Int = 0
        /**
         * Keyed by club id; get() looks up selectedClubId here.
         */
        val clubs: MutableMap<Int, ClubSettings> = mutableMapOf()

        /**
         * Returns a fresh default instance, never null, when selectedClubId has no entry in clubs.
         */
        fun get() = clubs[selectedClubId] ?: ClubSettings()
    }
}
