/*
 * Extends BaseFKView with one callback that tells the view to proceed with screen loading.
 */
package com.zalvitix.kmm.screens.new_more.presentation

import com.zalvitix.kmm.base.BaseFKView

interface NewMoreScreenView : BaseFKView {
    fun proceedScreenLoading()
}
