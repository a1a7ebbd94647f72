/*
 * Fetches the analyses from the backend off the main thread and delivers them to the interactor
 * output on the main thread. Null titles or URLs become empty strings. Failures go only to
 * ErrorHandler, so the output receives no call on error.
 */
package bramerex.ru.zalvitix.modules.analysis.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.analysis.presenter.AnalysisData
import bramerex.ru.zalvitix.network.ServiceFactory

class AnalysisInteractorImpl(db: DB) : AnalysisInteractor(db) {

    override fun loadAnalysis() {
        ServiceFactory.getAnalysisWebDataStore()
            .getAnalyses()
            .map { list -> list.map { AnalysisData(it.title ?: "", it.fileUrl ?: "") } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { interactorOutput.analysisReceived(it) },
                onError = { ErrorHandler().handle(it) }
            )
    }
}
