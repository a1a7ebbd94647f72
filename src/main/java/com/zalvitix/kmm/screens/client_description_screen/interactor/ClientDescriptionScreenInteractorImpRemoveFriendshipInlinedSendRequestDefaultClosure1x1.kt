/*
 * Fills in a request's URL by fixing HTTPS and the backend host, setting the HTTP method on the
 * captured request builder, then appending the endpoint path and query parameters.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.FKSettings
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

class ClientDescriptionScreenInteractorImpRemoveFriendshipInlinedSendRequestDefaultClosure1x1(
    private val request: HttpRequestBuilder,
    private val type: HttpMethod,
    private val endpoint: String,
    private val urlParameters: Map<String, Any>
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder): Unit {
        url.protocol = URLProtocol.HTTPS
        url.host = FKSettings.BACKEND_DOMAIN

        // This sets the method on the captured builder rather than on the URL.
        request.method = type
        url.path(endpoint)
        // Each value is sent as its toString() text.
        urlParameters.forEach { (key, value) ->
            url.parameters.append(key, value.toString())
        }
    }
}
