/*
 * Holds one debt entry's fields, all defaulting to empty or null.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter.item

class DebtItem(val documentId: String = "", val name: String = "", val date: String = "",
               val cost: Float? = null, val text: String = "")
