/*
 * Sends one backend request and emits its parsed StatusResponse into a flow collector. The request
 * is built in an HttpRequestBuilder, given the current user's auth cookie when there is one, and
 * executed. Each stage is logged. The status is checked with the manager's handleErrorStatusCode
 * before the body is read, and Ktor exceptions are turned into the app's own errors.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.UnknownError
import com.zalvitix.kmm.network.NetworkException
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.NetworkManagerSendRequestJsonClosure2x1
import com.zalvitix.kmm.network.addRawAuthTokenCookie
import com.zalvitix.kmm.network.responses.StatusResponse

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ClientsListScreenRepoImplApplyClientForLessonInlinedSendRequestDefaultClosure(
    private val manager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type: HttpMethod,
    private val urlParameters: Map<String, Any>,
) : suspend (FlowCollector<StatusResponse>) -> Unit {
    /**
     * At most one StatusResponse is emitted per call, and none is emitted on the client-error
     * path.
     */
    override suspend fun invoke(collector: FlowCollector<StatusResponse>) {
        try {
            NetworkManager.log.debug { "Request: https://${FKSettings.BACKEND_DOMAIN}/${endpoint}" }
            // The auth token itself is never written to the log
            NetworkManager.log.debug {
                "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "<hidden>"}"
            }
            val client = manager.client
            val builder = HttpRequestBuilder()
            // The URL setup is passed as the builder's URL configuration block, built from the
            // method, endpoint and parameters.
            builder.url(
                ClientsListScreenRepoImplApplyClientForLessonInlinedSendRequestDefaultClosure1x1(
                    builder,
                    type,
                    endpoint,
                    urlParameters
                )
            )
            // The cookie is added only when someone is signed in; otherwise the request goes out
            // without it.
            FkKmm.currentUser?.let { builder.addRawAuthTokenCookie(it.authTokenCookie) }

            NetworkManager.log.debug { "Request headers: ${builder.headers}" }
            NetworkManager.log.debug { "Request parameters: $urlParameters" }

            val response = HttpStatement(builder, client).execute()

            NetworkManager.log.debug { "Response: ${FKSettings.BACKEND_DOMAIN}/${endpoint}" }
            NetworkManager.log.debug { "Response status: ${response.status.value}" }
            NetworkManager.log.debug { "Response headers: ${response.headers}" }

            manager.handleErrorStatusCode(response)
            val bodyString = response.body<String>()
            // The body is logged in 150-character pieces, so a 400-character body gives pieces of
            // 150, 150 and 100.
            bodyString.chunked(150).forEach { NetworkManager.log.debug { "body: $it \n" } }
            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)
            // A 200 response with onlyStatus set is mapped from the raw string. Any other case is
            // decoded as JSON, and only that case uses the Json made above.
            if (onlyStatus && response.status == HttpStatusCode.OK) {
                val body = StatusResponse.mapAnyToStatusResponse(bodyString)
                collector.emit(body)
                return
            }
            val body = json.decodeFromString<StatusResponse>(bodyString)
            collector.emit(body)
        } catch (clientException: ClientRequestException) {
            // Client-error responses go back to the manager's status handling, and nothing is
            // emitted here.
            manager.handleErrorStatusCode(clientException.response)
        } catch (serverException: ServerResponseException) {
            // Server errors and IO failures are rethrown as app errors, and the original exception
            // is not kept.
            throw UnknownError()
        } catch (ioException: IOException) {
            throw NetworkException()
        }
    }
}
