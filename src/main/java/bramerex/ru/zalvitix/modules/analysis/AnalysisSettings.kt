package bramerex.ru.zalvitix.modules.analysis

/** Texts of the analyses screen. */
object AnalysisSettings {

    @JvmField var TITLE = "Анализы"
    @JvmField var EMPTY_TEXT = "Анализов пока нет"
}
