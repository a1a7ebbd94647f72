package bramerex.ru.zalvitix.modules.profile.freeze3.model.entity

/** A freeze of a membership: its dates as the history shows them (dd.MM.yyyy). */
data class FreezeDate(val id: String, val startDate: String, val endDate: String)
