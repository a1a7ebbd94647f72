/*
 * Sends a membership freeze request to the server, given either as a number of days or as a start
 * and stop date, and reports the result to the interactor output. Both overloads build a request
 * body, run the network call off the main thread and switch back to the main thread for callbacks.
 * An error is first passed to ErrorHandler and then reported as errorFreeze, and each emitted
 * response is reported as successFreeze. No state is kept between calls apart from the inherited
 * interactorOutput.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.freeze2.model.entity.FreezeBody
import bramerex.ru.zalvitix.modules.profile.freeze2.model.entity.FreezeBody2
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.DateFormatterJson
import java.util.Date

class Freeze2InteractorImpl(db: DB) : BaseInteractor<Freeze2InteractorOutput>(db), Freeze2Interactor {
    override fun freeze(membershipId: String, count: Int) {
        // Id and FreezeDays are sent as given, and count is not range-checked here, so any limits
        // must be applied before this call.
        val body = FreezeBody(Id = membershipId, FreezeDays = count)
        // onNext runs once per emitted item, so a stream that completes without emitting anything
        // triggers neither callback.
        ServiceFactory.getFreezeApiService().freezeMemebership(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.errorFreeze()},
                        onNext = {
                            interactorOutput.successFreeze()})
    }

    override fun freeze(membershipId: String, startDate: Date, endDate: Date) {
        // Both dates are turned into strings by DateFormatterJson, so the body carries formatted
        // text rather than Date objects.
        val startStr = DateFormatterJson.format(startDate)
        val endStr = DateFormatterJson.format(endDate)

        val body = FreezeBody2(Id = membershipId, StartDate = startStr, StopDate = endStr)
        // The callback wiring matches the day-count overload, and only the body type and endpoint
        // differ.
        ServiceFactory.getFreezeApiService().freeze2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.errorFreeze()},
                onNext = {
                    interactorOutput.successFreeze()})
    }
}
