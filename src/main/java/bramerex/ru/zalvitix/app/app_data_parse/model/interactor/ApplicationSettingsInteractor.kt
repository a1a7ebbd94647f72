/*
 * Runs both settings requests on an IO thread and hands the results to the output on the main
 * thread. getVersion passes only the datetime of the answer to the output's compareVersions.
 * getNewSettings passes the whole settings object to newSettingsDownloaded. In either request an
 * error goes to a new ErrorHandler, and the output gets no call.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory

/** Fetches the backend's app settings version and, on request, the settings themselves. */
class ApplicationSettingsInteractor(private val output: ApplicationSettingsInteractorOutput) {

    /**
     * The output gets only the datetime field of ConfigDate, not the whole object.
     */
    fun getVersion() {
        ServiceFactory.getSettingsVersionApiService()
            .getVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { output.compareVersions(it.datetime) }
            )
    }

    /**
     * The settings JSON reaches the output unparsed, as the backend sent it.
     */
    fun getNewSettings() {
        ServiceFactory.getSettingsVersionApiService()
            .getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { output.newSettingsDownloaded(it) }
            )
    }
}
