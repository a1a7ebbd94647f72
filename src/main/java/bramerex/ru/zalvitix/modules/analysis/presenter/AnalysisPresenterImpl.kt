/*
 * Presenter for the analysis list. The view asks it to load, the interactor calls back through
 * analysisReceived, and the view then reads items by index. A selected index is turned into a
 * router call with that item's title and link.
 */
package bramerex.ru.zalvitix.modules.analysis.presenter

import bramerex.ru.zalvitix.modules.analysis.model.interactor.AnalysisInteractor
import bramerex.ru.zalvitix.modules.analysis.model.interactor.AnalysisInteractorOutput
import bramerex.ru.zalvitix.modules.analysis.router.AnalysisRouter

class AnalysisPresenterImpl(interactor: AnalysisInteractor):
    AnalysisPresenter(interactor), AnalysisInteractorOutput {

    /**
     * Must be assigned before analysisSelected runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: AnalysisRouter

    var analysis: List<AnalysisData> = mutableListOf()

    override fun requestAnalysis() {
        interactor.loadAnalysis()
    }

    /**
     * index is a list position and must be below getAnalysisCount(), or the list lookup throws.
     */
    override fun analysisSelected(index: Int) {
        router.openAnalysisDescription(analysis[index].title, analysis[index].fileUrl)
    }

    override fun getAnalysisData(index: Int): AnalysisData {
        return analysis[index]
    }

    override fun getAnalysisCount(): Int {
        return analysis.size
    }

    override fun analysisReceived(analysis: List<AnalysisData>) {
        // Both copies are set before updateView, so any read the view makes during the refresh
        // sees the new items.
        data = analysis
        this.analysis = analysis
        this.view?.updateView()
    }


}
