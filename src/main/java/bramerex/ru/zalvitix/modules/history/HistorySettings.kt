package bramerex.ru.zalvitix.modules.history

/** Which history the profile opens. */
object HistorySettings {

    @JvmField var SCREEN_TYPE = HistoryScreenType.ALL
}
