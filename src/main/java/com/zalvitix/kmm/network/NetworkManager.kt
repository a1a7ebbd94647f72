package com.zalvitix.kmm.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders

fun HttpRequestBuilder.addRawAuthTokenCookie(cookie: String) {
    if (!headers.contains(HttpHeaders.Cookie)) {
        headers.append(HttpHeaders.Cookie, cookie)
    } else {
        val originalCookie = headers[HttpHeaders.Cookie]
        headers[HttpHeaders.Cookie] = "$originalCookie; $cookie"
    }
}
