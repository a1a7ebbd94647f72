package com.zalvitix.kmm.base

import kotlinx.coroutines.flow.Flow

/** [defaultCatch] called as a plain function, as some callers do. */
fun <T> defaultCatch(flow: Flow<T>, view: BaseFKView?): Flow<T> = flow.defaultCatch(view)
