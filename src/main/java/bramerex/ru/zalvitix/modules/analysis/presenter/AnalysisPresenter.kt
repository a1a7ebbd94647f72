/*
 * Presenter contract for the analyses list. A request triggers loading, the view reads rows by
 * index and count, and it reports a tapped index back. Items are AnalysisData through
 * BaseListPresenter.
 */
package bramerex.ru.zalvitix.modules.analysis.presenter

import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.modules.analysis.model.interactor.AnalysisInteractor
import bramerex.ru.zalvitix.modules.analysis.view.AnalysisView

/** The client's shared documents (analyses): title and file link. */
abstract class AnalysisPresenter(interactor: AnalysisInteractor) :
    BaseListPresenter<AnalysisView, AnalysisInteractor, AnalysisData>(interactor) {

    abstract fun requestAnalysis()

    abstract fun analysisSelected(index: Int)

    abstract fun getAnalysisData(index: Int): AnalysisData

    abstract fun getAnalysisCount(): Int
}
