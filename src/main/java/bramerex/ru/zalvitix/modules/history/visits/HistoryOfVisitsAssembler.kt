/*
 * Builds the visits history presenter with a new interactor and mapper; the view goes into the
 * presenter's constructor, and the presenter is set back on the fragment.
 */
package bramerex.ru.zalvitix.modules.history.visits

import bramerex.ru.zalvitix.modules.history.visits.mapper.HistoryOfVisitsMapperImpl
import bramerex.ru.zalvitix.modules.history.visits.model.interactor.HistoryOfVisitsInteractorImpl
import bramerex.ru.zalvitix.modules.history.visits.presenter.HistoryOfVisitsPresenterImpl
import bramerex.ru.zalvitix.modules.history.visits.view.HistoryOfVisitsFragment

class HistoryOfVisitsAssembler {

    fun assemble(view: HistoryOfVisitsFragment) {
        view.setPresenter(HistoryOfVisitsPresenterImpl(view, HistoryOfVisitsInteractorImpl(), HistoryOfVisitsMapperImpl()))
    }
}
