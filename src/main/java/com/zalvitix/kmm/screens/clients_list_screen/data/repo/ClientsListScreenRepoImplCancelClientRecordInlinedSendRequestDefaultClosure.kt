/*
 * Sends one authenticated HTTP request and emits the parsed status into a flow collector. Each
 * call builds a request from the method, endpoint and URL parameters, attaches the current user's
 * cookie and runs it on the manager's client. The response status goes through the manager's error
 * check before the body is decoded. Ktor and IO failures become the app's own exceptions.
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

class ClientsListScreenRepoImplCancelClientRecordInlinedSendRequestDefaultClosure(
    private val networkManager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type:  HttpMethod,
    private val urlParameters: Map<String, Any>
) : suspend (FlowCollector<StatusResponse>) -> Unit {
    /**
     * Emits at most one value per call; emission happens only after the status check and the body
     * read both succeed.
     */
    override suspend fun invoke(collector: FlowCollector<StatusResponse>) {
        try {
            val log = NetworkManager.log
            log.debug { "Request: https://${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            // Only report whether a cookie is present, never its value
            log.debug { "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "***"}" }

            val builder = HttpRequestBuilder()
            builder.url(
                ClientsListScreenRepoImplCancelClientRecordInlinedSendRequestDefaultClosure1x1(
                    builder,
                    type,
                    endpoint,
                    urlParameters
                )
            )
            // With no logged-in user, the request is sent without a cookie.
            FkKmm.currentUser?.let { builder.addRawAuthTokenCookie(it.authTokenCookie) }

            log.debug { "Request headers: ${builder.headers}" }
            log.debug { "Request parameters: $urlParameters" }

            val response = HttpStatement(builder, networkManager.client).execute()

            log.debug { "Response: ${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            log.debug { "Response status: ${response.status.value}" }
            log.debug { "Response headers: ${response.headers}" }

            // Runs before the body is read, so if it throws, decoding and emission are skipped.
            networkManager.handleErrorStatusCode(response)

            val body = response.body<String>()
            // A 320-character body logs as three lines of 150, 150 and 20 characters.
            body.chunked(150).forEach {
                log.debug { "body: $it \n" }
            }
            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)
            // Only a 200 with onlyStatus set uses the lenient mapper; onlyStatus with any other
            // status still uses the strict JSON decode.
            if (onlyStatus && response.status == HttpStatusCode.OK) {
                collector.emit(StatusResponse.mapAnyToStatusResponse(body))
            } else {
                collector.emit(json.decodeFromString<StatusResponse>(body))
            }

        } catch (e: ClientRequestException) {
            // If the handler returns without throwing, nothing is emitted and the flow completes
            // empty.
            networkManager.handleErrorStatusCode(e.response)

        } catch (e: ServerResponseException) {
            // The server exception's details are not carried into UnknownError.
            throw UnknownError()

        } catch (e: IOException) {
            throw NetworkException()
        }
    }
}
