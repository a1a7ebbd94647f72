/*
 * Builds the trainings history presenter with a new interactor and mapper and hands it to the
 * fragment; the view goes into the presenter's constructor, so no setView call is needed.
 */
package bramerex.ru.zalvitix.modules.history.trainings

import bramerex.ru.zalvitix.modules.history.trainings.mapper.HistoryOfTrainingsMapperImpl
import bramerex.ru.zalvitix.modules.history.trainings.model.interactor.HistoryOfTrainingsInteractorImpl
import bramerex.ru.zalvitix.modules.history.trainings.presenter.HistoryOfTrainingsPresenterImpl
import bramerex.ru.zalvitix.modules.history.trainings.view.HistoryOfTrainingsFragment

class HistoryOfTrainingsAssembler {

    fun assemble(view: HistoryOfTrainingsFragment) {
        view.setPresenter(HistoryOfTrainingsPresenterImpl(view, HistoryOfTrainingsInteractorImpl(), HistoryOfTrainingsMapperImpl()))
    }
}
