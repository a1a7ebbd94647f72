/*
 * Presenter calls that load a card's freezes and lift one freeze.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

interface FreezeHistoryPresenter {

    fun getFreezeHistory(cardId: String)

    fun defrostClicked(frostId: String)
}
