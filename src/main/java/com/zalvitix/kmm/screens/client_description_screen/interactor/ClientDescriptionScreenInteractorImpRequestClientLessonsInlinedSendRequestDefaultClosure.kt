/*
 * Runs one HTTP request to the backend as a flow body and emits the decoded list of client lessons
 * to the collector. It builds the request from the method, endpoint and URL parameters and
 * attaches the current user's auth cookie. It then executes the request on the network manager's
 * client and passes the status to that manager's handler before the body is read. Client errors go
 * to that same handler, server errors become UnknownError and I/O failures become
 * NetworkException.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.UnknownError
import com.zalvitix.kmm.data.client_lessons.ClientLessonDto
import com.zalvitix.kmm.network.NetworkException
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.NetworkManagerSendRequestJsonClosure2x1
import com.zalvitix.kmm.network.addRawAuthTokenCookie
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ClientDescriptionScreenInteractorImpRequestClientLessonsInlinedSendRequestDefaultClosure(
    private val networkManager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type: HttpMethod,
    private val urlParameters: Map<String, Any>,
) : suspend (FlowCollector<List<ClientLessonDto>>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<List<ClientLessonDto>>) {
        try {
            NetworkManager.log.d { "Request: https://${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            NetworkManager.log.d {
                "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "<hidden>"}"
            }
            val client = networkManager.client
            val builder = HttpRequestBuilder()
            // The URL closure receives this same builder along with the method, endpoint and
            // parameters.
            builder.url(
                ClientDescriptionScreenInteractorImpRequestClientLessonsInlinedSendRequestDefaultClosure1x1(
                    builder,
                    type,
                    endpoint,
                    urlParameters
                )
            )
            // The cookie is added only when a current user exists; otherwise the request goes out
            // without it.
            FkKmm.currentUser?.let { builder.addRawAuthTokenCookie(it.authTokenCookie) }

            NetworkManager.log.d { "Request headers: ${builder.headers}" }
            NetworkManager.log.d { "Request parameters: $urlParameters" }
            // The builder must be fully configured before this point, since the statement executes
            // it as-is.
            val response: HttpResponse = HttpStatement(builder, client).execute()

            NetworkManager.log.d { "Response: ${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            NetworkManager.log.d { "Response status: ${response.status.value}" }
            NetworkManager.log.d { "Response headers: ${response.headers}" }

            // Status handling runs before the body is read or emitted.
            networkManager.handleErrorStatusCode(response)
            val body = response.body<String>()

            // Logs the body in 150-character pieces; for example, a 400-character body gives lines
            // of 150, 150 and 100 characters.
            body.chunked(150).forEach { NetworkManager.log.d { "body: $it \n" } }

            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)
            if (onlyStatus && response.status == HttpStatusCode.OK) {
                // Status-only requests hand the raw body on without decoding it
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                flowCollector.emit(body as List<ClientLessonDto>)
            } else {
                // Any non-OK response, and every response when onlyStatus is false, is decoded
                // here as a JSON list of lessons.
                flowCollector.emit(json.decodeFromString<List<ClientLessonDto>>(body))
            }
        } catch (e: ClientRequestException) {
            // Client (4xx) errors are handed to the status handler rather than rethrown directly
            // here.
            networkManager.handleErrorStatusCode(e.response)
        } catch (_: ServerResponseException) {
            throw UnknownError()
        } catch (_: IOException) {
            throw NetworkException()
        }
    }
}
