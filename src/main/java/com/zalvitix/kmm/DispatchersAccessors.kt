package com.zalvitix.kmm

import kotlinx.coroutines.CoroutineDispatcher

// Getter-style names some callers use for uiDispatcher / ioDispatcher
fun getUiDispatcher(): CoroutineDispatcher = uiDispatcher

fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher
