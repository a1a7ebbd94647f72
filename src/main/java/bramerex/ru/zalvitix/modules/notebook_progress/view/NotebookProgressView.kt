package bramerex.ru.zalvitix.modules.notebook_progress.view

import bramerex.ru.zalvitix.base.BaseView

interface NotebookProgressView : BaseView {
    /** The rows of the diary: headers, notes and spaces. */
    fun showData(data: List<Any>)
}
