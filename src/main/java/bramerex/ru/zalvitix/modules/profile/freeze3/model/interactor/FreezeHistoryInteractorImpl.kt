/*
 * Loads a membership's freeze history and cancels freezes, reporting to the interactor output on
 * the main thread. getFreezeHistory splits the freezes that have both dates into current ones and
 * past ones, each mapped to display dates. defrostClicked calls the unfreeze endpoint and, on
 * success, reloads the history.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.model.interactor

import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeDto
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.base.network.dto.ErrorWithMessageDto
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import java.util.Calendar

class FreezeHistoryInteractorImpl(db: DB) : BaseInteractor<FreezeHistoryInteractorOutput>(db), FreezeHistoryInteractor {

    /**
     * The cut-off is today at midnight. A freeze stopping today is not before it, so it is
     * current; a freeze that stopped yesterday is past. Freezes lacking either date are dropped
     * before the parses. On failure, the backend's message is passed on when present; otherwise
     * the output gets internalServerError.
     */
    override fun getFreezeHistory(cardId: String) {
        ServiceFactory.getFreezeHistoryApiService().getFreezeHistory(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            val message = errorMessage(it)
                            if (message.isNullOrEmpty()) interactorOutput.internalServerError()
                            else interactorOutput.errorWithMessage(message)
                        },
                        onNext = { freezes ->
                            // a freeze that has not ended by today is current (it can be cancelled), the rest are past
                            val today = Calendar.getInstance().apply {
                                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                            }.time
                            val (actual, previous) = freezes.filter { it.startDate != null && it.stopDate != null }
                                    .partition { !DateFormatterJson.parse(it.stopDate!!)!!.before(today) }
                            interactorOutput.receiveActualFreezeDays(actual.map(::map))
                            interactorOutput.receivePreciousFreezeDays(previous.map(::map))
                        })
    }

    override fun defrostClicked(membershipId: String, frostId: String) {
        ServiceFactory.getFreezeHistoryApiService().unfreeze(membershipId, frostId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.defrostError()
                        },
                        onNext = {
                            if (it.isSuccessful) {
                                // Success is reported first; then the history of the same
                                // membership id is fetched again.
                                interactorOutput.defrostSuccessful()
                                getFreezeHistory(membershipId)
                            } else interactorOutput.defrostError()
                        })
    }

    /**
     * The start-date string doubles as the freeze id, so two freezes starting on the same day
     * share an id. Both dates go from the JSON format to the display format.
     */
    private fun map(dto: FreezeDto) = FreezeDate(
            id = dto.startDate!!,
            startDate = DateFormatter.format(DateFormatterJson.parse(dto.startDate)!!),
            endDate = DateFormatter.format(DateFormatterJson.parse(dto.stopDate!!)!!)
    )

    /**
     * Returns the message field of an HTTP error's body, or null when the error is not an
     * HttpException, the body is missing, or parsing throws.
     */
    private fun errorMessage(error: Throwable): String? = try {
        // OkHttp's string() consumes the body, so it can be read only once.
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        Gson().fromJson(body, ErrorWithMessageDto::class.java)?.message
    } catch (e: Exception) {
        null
    }
}
