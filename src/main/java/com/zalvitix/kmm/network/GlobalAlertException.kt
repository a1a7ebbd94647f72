/*
 * Exception carrying a short and a full message, while Exception's own message stays null.
 */
package com.zalvitix.kmm.network

class GlobalAlertException(val errorMessage: String, val errorMessageFull: String): Exception()
