/*
 * Decides whether two club lists match by mapping each club to ClubData, with null text turned
 * into empty strings, and then checking that every new entry has an equal old one.
 */
package bramerex.ru.zalvitix.app.club

import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

object ClubsChecker {

    fun checkEquals(
        oldClubs: List<Club>,
        newClubs: List<Club>
    ): Boolean
    {
        if (oldClubs.size != newClubs.size) {
            return false
        }

        val new = newClubs.map {
            getClubData(it)
        }

        val old = oldClubs.map {
            getClubData(it)
        }
        // Only sizes and membership are checked, so duplicates can pass: old [A, B] and new [A, A]
        // return true.
        new.forEach {  newClub ->
            if (old.none { it == newClub }) {
                return false
            }
        }
        return true
    }

    /**
     * The seventh value is always empty and the boolean is always false, so neither can make two
     * clubs differ.
     */
    private fun getClubData(it: Club) = ClubData(
        it.id,
        it.name ?: "",
        it.address ?: "",
        it.phoneNumberFormatted ?: "",
        it.vkNewsDomain ?: "",
        it.instagramDomain ?: "",
        "",
        it.website ?: "",
        it.workTime ?: "",
        it.displayText ?: "",
        it.latitude,
        it.longitude,
        it.contactsLineImage,
        false,
        it.ofertaUrl ?: "",
        it.postHeader ?: ""
    )
}
