/*
 * Presenter contract for the note description, with requestData as its only entry point.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter

interface NotebookProgressDescriptionPresenter {
    fun requestData()
}
