/*
 * Builds and sends HTTPS requests to the backend, then turns each response into either a decoded
 * value or a typed exception. sendRequest assembles the URL, query parameters and the current
 * user's cookie, executes the request and passes the response to handleErrorStatusCode before
 * anything is decoded. handleErrorStatusCode is also the place where 4xx responses thrown by the
 * client are mapped. addRawAuthTokenCookie merges the auth cookie into any Cookie header the
 * builder already holds.
 */
package com.zalvitix.kmm.network

import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.UnknownError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.http.path
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.lighthousegames.logging.logging
import java.io.IOException

/**
 * The shared module's HTTP client: GET/POST... https://[FKSettings.BACKEND_DOMAIN]/<endpoint> with the parameters
 * in the query string and the signed-in user's auth cookie, JSON answers decoded into the asked type.
 */
class NetworkManager {

    /**
     * Public, like log, because the public inline sendRequest is copied into callers and may only
     * reach public members there.
     */
    val client: HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            json(Json(builderAction = NetworkManagerSendRequestJsonClosure2x1))
        }
    }

    /**
     * Sends [type] https://BACKEND_DOMAIN/[endpoint]?[urlParameters] and emits the body decoded as [T].
     * When [shouldHandleErrors] is set the caller reads the answer itself: a 200 body is handed on as it came.
     * Error statuses become the exceptions of [handleErrorStatusCode]; a failed connection is a [NetworkException].
     */
    inline fun <reified T> sendRequest(
        endpoint: String,
        type: HttpMethod = HttpMethod.Get,
        urlParameters: Map<String, Any> = emptyMap(),
        shouldHandleErrors: Boolean = false
    ): Flow<T> = flow {
        // The flow is cold, so nothing is sent until it is collected, and each collection sends a
        // fresh request.
        try {
            log.debug { "Request: https://${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            // Logs only whether a cookie exists, never its value.
            log.debug { "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "<hidden>"}" }
            val builder = HttpRequestBuilder()
            builder.url {
                protocol = URLProtocol.HTTPS
                host = FKSettings.BACKEND_DOMAIN
                builder.method = type
                path(endpoint)
                // Each value goes through toString, so mapOf("page" to 2) becomes ?page=2.
                for ((key, value) in urlParameters) {
                    parameters.append(key, value.toString())
                }
            }
            // Without a signed-in user no cookie is added and the request goes out anonymous.
            FkKmm.currentUser?.let { builder.addRawAuthTokenCookie(it.authTokenCookie) }
            log.debug { "Request headers: ${builder.headers}" }
            log.debug { "Request parameters: $urlParameters" }

            val response = HttpStatement(builder, client).execute()

            log.debug { "Response: ${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            log.debug { "Response status: ${response.status.value}" }
            log.debug { "Response headers: ${response.headers}" }

            // Must run before decoding, so that an error body is turned into an exception instead
            // of being parsed as T.
            handleErrorStatusCode(response)

            val body = response.body<String>()
            // Splits the log into pieces of at most 150 characters, so a 400-character body gives
            // three lines (150, 150, 100).
            body.chunked(150).forEach { log.debug { "body: $it \n" } }

            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)
            // The raw-body path applies only to exactly 200; any other success status, such as
            // 204, is still decoded as T. The cast is unchecked, so T is expected to be String
            // here.
            if (shouldHandleErrors && response.status == HttpStatusCode.OK) {
                emit(body as T)
            } else {
                emit(json.decodeFromString<T>(body))
            }
        } catch (e: ClientRequestException) {
            // A ClientRequestException carries a 4xx response, so this call always throws:
            // UnauthorizedException, GlobalAlertException or UnknownError.
            handleErrorStatusCode(e.response)
        } catch (e: ServerResponseException) {
            // 5xx responses that arrive as exceptions become UnknownError rather than
            // InternalServerErrorException.
            throw UnknownError()
        } catch (e: IOException) {
            throw NetworkException()
        }
    }

    /**
     * Throws the exception that an error status stands for: 401 [UnauthorizedException]; 400 with an
     * error_message [GlobalAlertException] (the message is for the user); 5xx [InternalServerErrorException];
     * any other error status [UnknownError]. Returns for a success status.
     */
    suspend fun handleErrorStatusCode(response: HttpResponse) {
        val status = response.status
        when {
            // Covers 1xx and 2xx. A 3xx status such as 304 falls through to the last branch and
            // throws UnknownError.
            status.value < 300 -> return
            status == HttpStatusCode.Unauthorized -> throw UnauthorizedException()
            status == HttpStatusCode.BadRequest -> {
                // A body that is not JSON, or that lacks the expected fields, yields null here and
                // ends in UnknownError.
                val error = try {
                    Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)
                        .decodeFromString(ErrorWithMessageDto.serializer(), response.bodyAsText())
                } catch (e: SerializationException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                }
                val message = error?.errorMessage
                if (message.isNullOrEmpty()) throw UnknownError()
                // When there is no full message, the short one is used twice.
                throw GlobalAlertException(message, error.errorMessageFull ?: message)
            }
            // Reached only after the 401 and 400 checks, so 403 or 404 end in UnknownError.
            status.value >= 500 -> throw InternalServerErrorException()
            else -> throw UnknownError()
        }
    }

    companion object {
        /**
         * A single logger shared by every instance.
         */
        val log = logging("NetworkManager")
    }
}


fun HttpRequestBuilder.addRawAuthTokenCookie(cookie: String) {
    // An existing "a=1" header combined with cookie "b=2" becomes "a=1; b=2".
    if (!headers.contains(HttpHeaders.Cookie)) {
        headers.append(HttpHeaders.Cookie, cookie)
    } else {
        val originalCookie = headers[HttpHeaders.Cookie]
        headers[HttpHeaders.Cookie] = "$originalCookie; $cookie"
    }
}
