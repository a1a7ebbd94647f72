/*
 * Loads a card's freeze history and lifts a chosen freeze.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.model.interactor

interface FreezeHistoryInteractor {

    fun getFreezeHistory(cardId: String)

    fun defrostClicked(membershipId: String, frostId: String)
}
