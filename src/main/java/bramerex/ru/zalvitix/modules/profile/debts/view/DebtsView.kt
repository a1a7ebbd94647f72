package bramerex.ru.zalvitix.modules.profile.debts.view

import bramerex.ru.zalvitix.base.BaseView

/**
 * Интерфейс представления экрана списка задолженностей
 */
interface DebtsView : BaseView {
    fun updateView(data: List<Any>, commonDebt: String)
}
