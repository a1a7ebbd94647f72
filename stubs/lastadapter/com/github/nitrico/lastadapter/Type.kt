// Stand-in for com.github.nitrico:lastadapter (not served): how items of one class are shown: their
// layout and the callbacks run when a row is first bound (onCreate), on every bind and on click.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

open class Type<B : ViewDataBinding>(val layout: Int) {
    internal var createAction: ((Holder<B>) -> Unit)? = null
    internal var bindAction: ((Holder<B>) -> Unit)? = null
    internal var clickAction: ((Holder<B>) -> Unit)? = null

    fun onCreate(action: (Holder<B>) -> Unit) = apply { createAction = action }
    fun onBind(action: (Holder<B>) -> Unit) = apply { bindAction = action }
    fun onClick(action: (Holder<B>) -> Unit) = apply { clickAction = action }
}
