/*
 * Configures a Ktor request URL when invoked: it forces HTTPS, sets the configured backend host,
 * applies the captured method and endpoint path, then adds the query parameters.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.repo

import com.zalvitix.kmm.FKSettings

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path

class SelectTrainerServiceForAppointmentRepoImplGetServicesForAppointmentInlinedSendRequestDefaultClosure1x1(
    private val request: HttpRequestBuilder,
    private val type: HttpMethod,
    private val endpoint: String,
    private val urlParameters: Map<String, Any>
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Only the first URLBuilder is modified; the second argument is ignored.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = FKSettings.BACKEND_DOMAIN
        request.method = type
        url.path(endpoint)
        // Each value is converted with toString, and append keeps any value already stored under
        // the same key.
        urlParameters.forEach {
            url.parameters.append(it.key, it.value.toString())
        }
    }
}
