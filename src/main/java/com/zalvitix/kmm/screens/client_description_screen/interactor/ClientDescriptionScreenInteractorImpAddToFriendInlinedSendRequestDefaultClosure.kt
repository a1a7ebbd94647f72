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

/**
 * Sends an HTTP request to the specified [endpoint] with the specified [type] and [urlParameters],
 * and emits the [StatusResponse] returned by the backend.
 *
 * @param type The HTTP method to use for this request.
 * @param endpoint The API endpoint to send the request to.
 * @param urlParameters A map of URL parameters to include in the request.
 */
class ClientDescriptionScreenInteractorImpAddToFriendInlinedSendRequestDefaultClosure(
    private val networkManager: NetworkManager,
    private val onlyStatus: Boolean,
    private val endpoint: String,
    private val type: HttpMethod,
    private val urlParameters: Map<String, Any>
) : suspend (FlowCollector<StatusResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StatusResponse>) {
        try {
            NetworkManager.log.debug { "Request: https://${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            // Only tells whether a cookie is present, the token itself is kept out of the log
            NetworkManager.log.debug {
                "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "<hidden>"}"
            }

            val builder = HttpRequestBuilder()
            builder.url(
                ClientDescriptionScreenInteractorImpAddToFriendInlinedSendRequestDefaultClosure1x1(
                    builder,
                    type,
                    endpoint,
                    urlParameters
                )
            )
            FkKmm.currentUser?.let { currentUser ->
                builder.addRawAuthTokenCookie(currentUser.authTokenCookie)
            }
            NetworkManager.log.debug { "Request headers: ${builder.headers}" }
            NetworkManager.log.debug { "Request parameters: $urlParameters" }

            val request = HttpStatement(builder, networkManager.client).execute()

            NetworkManager.log.debug { "Response: ${FKSettings.BACKEND_DOMAIN}/$endpoint" }
            NetworkManager.log.debug { "Response status: ${request.status.value}" }
            NetworkManager.log.debug { "Response headers: ${request.headers}" }

            networkManager.handleErrorStatusCode(request)

            val response = request.body<String>()
            response.chunked(150).forEach {
                NetworkManager.log.debug { "body: $it \n" }
            }

            val json = Json(builderAction = NetworkManagerSendRequestJsonClosure2x1)
            if (onlyStatus && request.status == HttpStatusCode.OK) {
                collector.emit(StatusResponse.mapAnyToStatusResponse(response))
            } else {
                collector.emit(json.decodeFromString<StatusResponse>(response))
            }
        } catch (e: ClientRequestException) {
            networkManager.handleErrorStatusCode(e.response)
        } catch (e: ServerResponseException) {
            throw UnknownError()
        } catch (e: IOException) {
            throw NetworkException()
        }
    }
}
