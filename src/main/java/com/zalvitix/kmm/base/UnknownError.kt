package com.zalvitix.kmm.base

/** A failure the user can only be told about in general terms (an unexpected status or answer). */
class UnknownError : Exception()
