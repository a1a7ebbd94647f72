package bramerex.ru.zalvitix.modules.notebook_progress.description.router

/** The description opens nothing further (its trainer tap is empty). */
interface NotebookProgressDescriptionRouter
