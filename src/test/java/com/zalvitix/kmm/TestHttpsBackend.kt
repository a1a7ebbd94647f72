/*
 * Runs a local HTTPS server for tests, which answers every path with the status and body a given
 * function returns. It also logs each request as one line. The constructor loads the key store
 * named by the backend.keystore system property and starts the server on a free loopback port. It
 * then points FKSettings.BACKEND_DOMAIN at that port, so clients built afterwards reach this
 * server. stop must be called to free the port.
 */
package com.zalvitix.kmm

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * A small HTTPS server on 127.0.0.1 (free port) with the build's backend certificate (system property
 * backend.keystore), answering each request with [answer]; FKSettings.BACKEND_DOMAIN points at it.
 */
class TestHttpsBackend(private val answer: (HttpExchange) -> Pair<Int, String>) {
    /**
     * Holds one entry per request: the method, path, raw query and Cookie header, with "null"
     * where the query or cookie is absent.
     */
    val requests = mutableListOf<String>()
    private val server: HttpsServer

    init {
        val password = "changeit".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("backend.keystore")).use { keyStore.load(it, password) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, password)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(kmf.keyManagers, null, null)

        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            requests += "${exchange.requestMethod} ${uri.path}?${uri.rawQuery} cookie=${exchange.requestHeaders.getFirst("Cookie")}"
            val (status, body) = answer(exchange)
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer that no body follows. An empty answer must then be
            // closed by hand, because otherwise the exchange ends only when the body stream is
            // closed.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
        }
        server.start()
        // This is set after start so that the port actually bound is the one used.
        FKSettings.BACKEND_DOMAIN = "127.0.0.1:${server.address.port}"
    }

    fun stop() = server.stop(0)
}
