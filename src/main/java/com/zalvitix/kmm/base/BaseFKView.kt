package com.zalvitix.kmm.base

/** What a shared-module presenter asks of its view (a block or a screen). */
interface BaseFKView {

    fun back()

    fun showProgressBar()

    fun hideProgressBar()

    /** The view's data has come (or failed): it stops showing that it is loading. */
    fun proceedLoading()

    /** An alert; an empty [positiveButton] gives the app's default text, an empty [negativeButton] no such button. */
    fun showFKDialog(
        title: String = "",
        message: CharSequence,
        positiveButton: String = "",
        negativeButton: String = "",
        listener: DialogClickListener? = null
    )

    fun showDefaultNetworkErrorDialog()

    fun showDefaultErrorDialog()

    interface DialogClickListener {
        fun onOkClicked()

        fun onCancelClicked() {}
    }
}
