/*
 * Fetches the signed-in client's full profile over HTTPS as a cold Flow, decodes the JSON body
 * into AccountDataDto and converts it to KmmFullAccountData through the injected mapper. The flow
 * builds the request, sends it with the network manager's client, passes the response to
 * handleErrorStatusCode, logs it in debug mode, then decodes and emits one value. Nothing is sent
 * until the returned flow is collected, and each collection sends a new request.
 */
package com.zalvitix.kmm.screens.new_more.data.repo

import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.UnknownError
import com.zalvitix.kmm.blocks.more_collection_items_block.mapper.MoreCollectionItemsMapper
import com.zalvitix.kmm.data.account_data.AccountDataDto
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.network.NetworkException
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.network.NetworkManager.Companion.log
import com.zalvitix.kmm.network.addRawAuthTokenCookie
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.http.path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.lighthousegames.logging.KmLogging
import java.io.IOException

/**
 * Uses NetworkManager for the HTTP client and status handling, and the mapper for converting the
 * decoded data into the value the screen receives.
 */
class NewMoreScreenRepoImpl(
    private val networkManager: NetworkManager,
    private val mapper: MoreCollectionItemsMapper,
) : NewMoreScreenRepo{


    override suspend fun getFullProfileData(): Flow<KmmFullAccountData> {
        val endpoint = "accounts/get_full_client_profile/"
        val method = HttpMethod.Get
        val urlParameters = emptyMap<String, Any>()
        // With onlyStatus false, the body is always decoded as JSON further down.
        val onlyStatus = false

        val notificationsFlow: Flow<AccountDataDto> = flow {
            try {
                if(KmLogging.isLoggingDebug) {
                    log.debugApi(
                        log.tagName,
                        "Request: https://" +
                                "${FKSettings.BACKEND_DOMAIN}/${endpoint}",
                    )
                }
                if(KmLogging.isLoggingDebug) {
                    // Only an empty string or "<hidden>" is logged, so the token value itself
                    // never appears in the log.
                    log.debugApi(
                        log.tagName,
                        "cookie: ${if (FkKmm.currentUser?.authTokenCookie.isNullOrEmpty()) "" else "<hidden>"}",
                    )
                }
                val client = networkManager.client

                val request = HttpRequestBuilder()
                    .apply {
                        url {
                            protocol = URLProtocol.HTTPS
                            host = FKSettings.BACKEND_DOMAIN

                            // The label targets the request builder, because the url block's
                            // receiver is innermost; the right-hand method is the local GET value.
                            this@apply.method = method

                            path(endpoint)
                            // The map is empty, so no query parameters are added.
                            for (i in urlParameters) {
                                parameters.append(i.key, i.value.toString())
                            }
                        }
                        // When there is no current user, the request is sent without the auth
                        // cookie.
                        FkKmm.currentUser?.let {
                            addRawAuthTokenCookie(it.authTokenCookie)
                        }
                    }

                if(KmLogging.isLoggingDebug) {
                    log.debugApi(log.tagName, "Request headers: ${request.headers}")
                }

                if(KmLogging.isLoggingDebug) {
                    log.debugApi(log.tagName, "Request parameters: $urlParameters")
                }
                val response = HttpStatement(request, client).execute()

                if(KmLogging.isLoggingDebug) {
                    log.debugApi(
                        log.tagName,
                        "Response: ${FKSettings.BACKEND_DOMAIN}/${endpoint}",
                    )
                }
                if(KmLogging.isLoggingDebug) {
                    log.debugApi(log.tagName, "Response status: ${response.status.value}")
                }
                if(KmLogging.isLoggingDebug) {
                    log.debugApi(log.tagName, "Response headers: ${response.headers}")
                }
                // The status goes to the manager before the body is read, so an error status is
                // dealt with before any decoding.
                networkManager.handleErrorStatusCode(response)

                val dataString: String = response.body()
                // Splits the body into 150-character pieces for logging; for example, a
                // 320-character body gives pieces of 150, 150 and 20.
                dataString.chunked(150).forEach {
                    if(KmLogging.isLoggingDebug) {
                        log.debugApi(log.tagName, "body: $it \n")
                    }
                }
                // Extra server fields are ignored, absent nullable fields decode as null, and
                // lenient parsing accepts loosely formatted JSON.
                val json = Json {
                    ignoreUnknownKeys = true
                    explicitNulls = false
                    isLenient = true
                }
                val jsonObject: AccountDataDto =
                    if (onlyStatus && response.status == HttpStatusCode.OK) {
                        dataString as AccountDataDto
                    } else {
                        json.decodeFromString(dataString)
                    }
                emit(jsonObject)
            } catch (cause: ClientRequestException){
                // A 4xx response goes back to the manager; if that returns normally, the flow
                // completes without emitting.
                networkManager.handleErrorStatusCode(cause.response)
            } catch (cause: ServerResponseException) {
                // 5xx responses reach the collector as UnknownError.
                throw UnknownError()
            } catch (cause: IOException) {
                // I/O failures such as lost connections reach the collector as NetworkException.
                throw NetworkException()
            }
        }
        // Converts the at most one emitted DTO into the account data the caller receives.
        return notificationsFlow.map { mapper.map(it) }
    }

}
