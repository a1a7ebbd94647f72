/*
 * Exception type with no message or cause, told apart only by its class.
 */
package com.zalvitix.kmm.network

class UnauthorizedException : Exception()
