/*
 * Configures a Ktor request for an HTTPS call to the backend domain in FKSettings, setting the URL
 * path, the query parameters and the HTTP method on the captured request builder.
 */
package com.zalvitix.kmm.screens.clients_list_screen.data.repo

import com.zalvitix.kmm.FKSettings

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

class ClientsListScreenRepoImplCancelClientRecordInlinedSendRequestDefaultClosure1x1(
    private val request: HttpRequestBuilder,
    private val method: HttpMethod,
    private val endpoint: String,
    private val urlParameters: Map<String, Any>,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = FKSettings.BACKEND_DOMAIN
        request.method = method
        url.path(endpoint)
        // Each value becomes a query string via toString(), so non-string values such as numbers
        // appear in their default text form, for example 5 becomes "5".
        urlParameters.forEach { (key, value) ->
            url.parameters.append(key, value.toString())
        }
    }
}
