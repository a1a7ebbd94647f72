package com.zalvitix.kmm.base

/** State a screen keeps between its blocks; cleared when the screen starts anew. */
interface BaseScreenStorage {
    /**
     * This is called when the screen starts anew, so no block sees the previous run's state.
     */
    fun clearState()
}
