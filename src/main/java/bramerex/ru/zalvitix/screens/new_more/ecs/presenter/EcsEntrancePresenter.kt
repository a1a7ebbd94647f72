/*
 * Presenter of entry and exit taps, each made for a given club id.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.presenter

interface EcsEntrancePresenter {
    fun ecsEnterClicked(clubId: Int)
    fun ecsExitClicked(clubId: Int)
}
