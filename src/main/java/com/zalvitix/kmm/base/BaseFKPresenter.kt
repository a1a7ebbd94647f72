package com.zalvitix.kmm.base

import com.zalvitix.kmm.ioDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Base of the shared-module presenters. Work runs in [scope], off the UI thread (presenters switch to
 * uiDispatcher to touch the view); [detachView] drops the view and cancels the work still running.
 */
abstract class BaseFKPresenter<V : BaseFKView> {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    var view: V? = null

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
        scope.coroutineContext.cancelChildren()
    }
}
