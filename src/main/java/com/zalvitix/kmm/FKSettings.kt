package com.zalvitix.kmm

/**
 * Settings of the shared module, set by the app at start.
 * BACKEND_DOMAIN is the backend's host (with ":port" when it is not 443): requests go to https://BACKEND_DOMAIN/<endpoint>.
 */
object FKSettings {
    @JvmField
    var BACKEND_DOMAIN: String = ""
}
