/*
 * Configures a Ktor request when invoked: HTTPS to the backend domain, the given endpoint path and
 * method, and query parameters.
 */
package com.zalvitix.kmm.blocks.busy_times_picker.data.repo

import com.zalvitix.kmm.FKSettings
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

class BusyTimesPickerRepoImplGetBusyTimesInlinedSendRequestDefaultClosure1x1(
    private val request: HttpRequestBuilder,
    private val method: HttpMethod,
    private val endpoint: String,
    private val urlParameters: Map<String, Any>
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Only url is changed; the second URLBuilder argument is ignored.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = FKSettings.BACKEND_DOMAIN
        request.method = method
        url.path(endpoint)

        // Values are converted with toString and appended, so an existing key gets an extra value
        // rather than being replaced.
        for ((key, value) in urlParameters) {
            url.parameters.append(key, value.toString())
        }
    }
}
