/*
 * Sends one HTTP request to the backend for a client profile, logs it, and emits the decoded
 * ProfileQuoteDto into the flow collector it is invoked with. Because it is a suspending function
 * over a FlowCollector, it can serve as the block of a flow builder. Each call builds the URL and
 * the method from the constructor values, adds the current user's auth cookie, and executes the
 * request. The response then goes through the manager's status-code handling before its body is
 * read. Ktor's client, server and IO exceptions are mapped onto the app's own error handling.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.UnknownError
import com.zalvitix.kmm.network.NetworkException
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.NetworkManagerSendRequestJsonClosure2x1
import com.zalvitix.kmm.network.addRawAuthTokenCookie
import com.zalvitix.kmm.screens.client_description_screen.interactor.dto.ProfileQuoteDto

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

class ClientDescriptionScreenInteractorImpRequestClientStatusInlinedSendRequestDefaultClosure(
    private val manager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type: HttpMethod,
    private val urlParameters: Map<String, Any>,
) : suspend (FlowCollector<ProfileQuoteDto>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ProfileQuoteDto>) {
        try {
            NetworkManager.log.debug { "Request: https://${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            // The token itself is never written to the log
            NetworkManager.log.debug {
                "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "<hidden>"}"
            }

            val client = manager.client
            val builder = HttpRequestBuilder().apply {
                url(
                    ClientDescriptionScreenInteractorImpRequestClientStatusInlinedSendRequestDefaultClosure1x1(
                        this,
                        type,
                        endpoint,
                        urlParameters
                    )
                )
                // The cookie is added only when a user is logged in; with no current user, the
                // request is sent without one.
                FkKmm.currentUser?.let { user ->
                    addRawAuthTokenCookie(user.authTokenCookie)
                }
            }
            NetworkManager.log.debug { "Request headers: " + builder.headers }
            NetworkManager.log.debug { "Request parameters: $urlParameters" }

            // Calling execute() without a block reads the whole body into memory, so body() can
            // still be called after the status checks below.
            val response = HttpStatement(builder, client).execute()

            NetworkManager.log.debug { "Response: ${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            NetworkManager.log.debug { "Response status: ${response.status.value}" }
            NetworkManager.log.debug { "Response headers: ${response.headers}" }

            // This runs before the body is read, so error statuses are dealt with before any
            // decoding is tried.
            manager.handleErrorStatusCode(response)

            val body = response.body<String>()
            // Long bodies are logged in pieces; a 400-character body becomes three lines of 150,
            // 150 and 100 characters.
            body.chunked(150).forEach {
                NetworkManager.log.debug { "body: $it \n" }
            }

            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)

            //TODO: Наверное проще будет вместо специальной десериализации, дергать стандартную
            // (если будет нужно), и, в случае если она поймает NetworkException,
            // смотреть, раз сервак все-таки не сбросил нам каке в ответе, то проверить полученный статус
            if (onlyStatus && response.status == HttpStatusCode.OK) {
                collector.emit(body as ProfileQuoteDto)
            } else {
                // A decoding failure is not one of the caught exception types, so it reaches
                // whoever collects the flow.
                collector.emit(json.decodeFromString<ProfileQuoteDto>(body))
            }
        } catch (e: ClientRequestException) {
            // The exception carries the response, so the same status handling runs here, and
            // nothing is emitted on this path.
            manager.handleErrorStatusCode(e.response)
        } catch (e: ServerResponseException) {
            // Server errors are reported as UnknownError rather than with their status.
            throw UnknownError()
        } catch (e: IOException) {
            // Connection and read failures become the app's NetworkException.
            throw NetworkException()
        }
    }
}
