/*
 * IOException subtype with an empty message, so IOException handlers also catch it.
 */
package com.zalvitix.kmm.network

import java.io.IOException

class NetworkException : IOException("")
