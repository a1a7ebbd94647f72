package bramerex.ru.zalvitix.modules.profile.debts

object DebtsSettings {
    /** The sign written before a receipt's number ("Чек №1"). */
    @JvmField
    var NUMER_SYMBOL: String = "№"
}
