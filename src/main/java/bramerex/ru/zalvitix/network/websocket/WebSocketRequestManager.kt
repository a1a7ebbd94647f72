/*
 * Opens WebSocketRequests scoped to the currently selected club. connect waits for the club id
 * from the database, moves work to the io scheduler, and for each emitted id builds a url carrying
 * that id and flattens the new request's stream into the result. Each new request replaces the one
 * held in `request`.
 */
package bramerex.ru.zalvitix.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import okhttp3.WebSocketListener

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.network.CacheMode

class WebSocketRequestManager constructor(
    private val gson: Gson,
    private val fileManager: FileManager,
    private val db: DB
) : WebSocketListener() {

    /**
     * Holds only the most recently created request.
     */
    private var request: WebSocketRequest<*>? = null

    fun <T> connect(
        endpoint: String,
        responseType: Type,
        cacheMode: CacheMode = CacheMode.DEFAULT
    ): Observable<T> = db.getSelectedClubIdAsync()
        .observeOn(Schedulers.io())
        .flatMap { clubId ->
            WebSocketRequest<T>(
                gson,
                buildUrl(endpoint, clubId),
                fileManager,
                responseType
            ).also { request = it }.connect(cacheMode)
        }

    // Joins the backend url with the endpoint and appends the selected club id as a query parameter
    private fun buildUrl(endpoint: String, clubId: Int): String {
        val backendUrl = Settings.BACKEND_URL
            .replace("http", "")
            .trimEnd(*charArrayOf())
        val preparedEndpoint = endpoint.trimStart(*charArrayOf())
        val urlWithInputString = "$backendUrl/$preparedEndpoint"

        // The separator depends on an existing query: endpoint "feed" with club 5 ends in
        // "/feed?club_id=5", while "feed?page=2" ends in "/feed?page=2&club_id=5".
        return if (urlWithInputString.contains("?")) "$urlWithInputString&club_id=$clubId" else "$urlWithInputString?club_id=$clubId"
    }
}
