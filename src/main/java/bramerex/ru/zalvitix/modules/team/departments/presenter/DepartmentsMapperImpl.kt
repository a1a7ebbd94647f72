/*
 * Turns a set of department names into list rows, with each name followed by a full-width divider.
 */
package bramerex.ru.zalvitix.modules.team.departments.presenter

import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

class DepartmentsMapperImpl: DepartmentsMapper {
    /**
     * The fold keeps the set's iteration order, so {A, B} gives [A, divider, B, divider], and an
     * empty set gives an empty list.
     */
    override fun map(from: Set<String>): List<Any> {
        return from.fold(listOf<Any>()) { acc, s -> acc.plus(TitleValueItem(s, "", true)).plus(FullDividerItem()) }
    }
}
