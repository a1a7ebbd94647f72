/*
 * Screen contract for the string search: display the prepared rows.
 */
package bramerex.ru.zalvitix.modules.search_string.view

import bramerex.ru.zalvitix.base.BaseView

interface SearchStringView : BaseView {
    fun showData(data: List<Any>)
}
