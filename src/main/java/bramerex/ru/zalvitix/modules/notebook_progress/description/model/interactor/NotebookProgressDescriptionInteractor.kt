package bramerex.ru.zalvitix.modules.notebook_progress.description.model.interactor

/** The description shows the note it is given; it loads nothing. */
interface NotebookProgressDescriptionInteractor
