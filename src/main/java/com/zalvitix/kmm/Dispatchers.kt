package com.zalvitix.kmm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that may touch views (Android main thread). */
val uiDispatcher: CoroutineDispatcher
    get() = Dispatchers.Main

/** The dispatcher for network and disk work. */
val ioDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
