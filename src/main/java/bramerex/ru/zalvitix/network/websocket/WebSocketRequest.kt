/*
 * Wraps one OkHttp WebSocket for a single url and turns its JSON text messages into a stream of
 * parsed objects, with a file cache of the last message. connect first reads the cache file named
 * from the url and, if it exists and parses to a value, emits it. With WITH_BACKUP and an existing
 * cache file, the stream completes without opening a socket; otherwise a socket is opened with
 * this object as its listener. Each message is parsed and emitted, a close completes the stream
 * and saves the last message, and a failure errors the stream.
 */
package bramerex.ru.zalvitix.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

import java.lang.reflect.Type

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.network.CacheMode
import bramerex.ru.zalvitix.util.FKLog

class WebSocketRequest<T>(
    private val gson: Gson,
    private val url: String,
    private val fileManager: FileManager,
    private val responseType: Type
) : WebSocketListener() {

    companion object {
        private const val TAG = "WebSocket"
    }

    private lateinit var webSocket: WebSocket
    /**
     * Raw text of the most recent message; stays null if none arrived, and then nothing is written
     * to the cache on close.
     */
    private var response: String? = null

    /**
     * A ReplaySubject is needed because the cached value is emitted inside connect, before anyone
     * has subscribed to the returned stream.
     */
    private val subject: ReplaySubject<T> = ReplaySubject.create()

    fun connect(cacheMode: CacheMode): Observable<T> {
        val restoredFromCache = getFromCache()

        if (cacheMode == CacheMode.WITH_BACKUP && restoredFromCache) {
            subject.onComplete()
        } else {
            webSocket = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), this)
        }

        // distinctUntilChanged drops a value equal to the one just before it, so a server message
        // that matches the cached value is not emitted twice. The isInitialized check covers the
        // cache-only path, where no socket was created.
        return subject.distinctUntilChanged().doOnDispose { if (::webSocket.isInitialized) webSocket.cancel() }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        FKLog.d(TAG, url)
        FKLog.d(TAG, text)
        response = text
        dataReceived(text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        subject.onError(t)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        webSocket.close(code, reason)
        subject.onComplete()
        // The last received message is kept as the cache for this url
        response?.let { fileManager.saveCacheToFile(cacheFileName, it) }
    }

    private fun dataReceived(response: String) {
        // A null parse result is skipped rather than emitted.
        gson.fromJson<T?>(response, responseType)?.let { subject.onNext(it) }
    }

    /**
     * Returns true whenever the cache file could be read, even if its content parsed to nothing.
     */
    private fun getFromCache(): Boolean {
        fileManager.readFromFile(cacheFileName)?.let { cache ->
            dataReceived(cache)
            return true
        }

        return false
    }

    /**
     * Only slashes are replaced: "host/api/feed" gives "host_api_feed".
     */
    private val cacheFileName
        get() = url.replace("/", "_")
}
