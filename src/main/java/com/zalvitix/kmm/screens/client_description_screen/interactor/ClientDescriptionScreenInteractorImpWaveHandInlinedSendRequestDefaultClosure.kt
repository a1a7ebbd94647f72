/*
 * Builds and sends one HTTP request, then emits the parsed StatusResponse into the flow collector.
 * The request URL comes from the method, endpoint and parameters; the current user's auth cookie
 * is added when there is a user. It runs through the network manager's client, and request and
 * response details are logged. Error statuses go to networkManager.handleErrorStatusCode before
 * the body is read, and Ktor client, server and IO failures are mapped in the catch blocks.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.IOException

class ClientDescriptionScreenInteractorImpWaveHandInlinedSendRequestDefaultClosure(
    private val networkManager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type: HttpMethod,
    private val urlParameters: Map<String, Any>,
) : suspend (FlowCollector<StatusResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StatusResponse>) {
        try {
            NetworkManager.log.d { "Request: https://${FKSettings.BACKEND_DOMAIN}/${endpoint}" }

            // The cookie value itself is a credential; only its presence is logged
            NetworkManager.log.d {
                "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "<hidden>"}"
            }

            val builder = HttpRequestBuilder()
            // The URL block is an object built from this same builder plus the method, endpoint
            // and parameters.
            builder.url(ClientDescriptionScreenInteractorImpWaveHandInlinedSendRequestDefaultClosure1x1(builder, type, endpoint, urlParameters))
            // With no current user the request is sent without any auth cookie.
            FkKmm.currentUser?.apply {
                builder.addRawAuthTokenCookie(authTokenCookie)
            }
            NetworkManager.log.d { "Request headers: ${builder.headers}" }
            NetworkManager.log.d { "Request parameters: $urlParameters" }

            val response: HttpStatement = HttpStatement(builder, networkManager.client)

            val httpStatement = response.execute()

            NetworkManager.log.d { "Response: ${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            NetworkManager.log.d { "Response status: ${httpStatement.status.value}" }
            NetworkManager.log.d { "Response headers: ${httpStatement.headers}" }

            // The status is checked here, before the body is read or anything is emitted.
            networkManager.handleErrorStatusCode(httpStatement)

            val body: String = httpStatement.body<String>()
            // Logs the body in 150-character pieces, so a 400-character body appears as three
            // entries of 150, 150 and 100.
            body.chunked(150).map {
                NetworkManager.log.d { "body: $it \n" }
            }

            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)

            // Only a 200 response with onlyStatus set takes the raw-body mapping; onlyStatus with
            // a 201, or onlyStatus false, decodes the body as JSON instead.
            if (onlyStatus && httpStatement.status == HttpStatusCode.OK) {
                collector.emit(StatusResponse.mapAnyToStatusResponse(body))
            } else {
                collector.emit(json.decodeFromString<StatusResponse>(body))
            }
        } catch (e: ClientRequestException) {
            // A 4xx exception goes to the same status handler as a normal response, using the
            // exception's response; nothing is emitted here.
            networkManager.handleErrorStatusCode(e.response)
        } catch (e: ServerResponseException) {
            // A 5xx response ends the flow with UnknownError.
            throw UnknownError()
        } catch (e: IOException) {
            // Transport failures surface as NetworkException.
            throw NetworkException()
        }
    }
}
