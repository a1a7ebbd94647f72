/*
 * Keeps only the product and category rows whose title contains the typed text, ignoring case, and
 * passes them to the categories view. Android's Filter calls performFiltering off the main thread,
 * then publishResults on it.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.view.filter

import android.widget.Filter
import java.util.Locale
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesView

class ResultsFilter(
    private val view: CategoriesView,
    private val list: List<Any?>
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val text = constraint.toString().lowercase(Locale.ROOT)

        // An empty query passes the whole list through as is. Otherwise only titled ProductItem or
        // CategoryItem entries survive; "tea" keeps "Green Tea". Null and other entries drop out.
        val filtered : List<Any?> =
            if (text.isEmpty()) list
            else list
                .filter {
                    (it is ProductItem && it.title?.lowercase(Locale.ROOT)?.contains(text) == true)
                            || (it is CategoryItem?) && it?.title?.lowercase(Locale.ROOT)?.contains(text) == true
                }
                .toMutableList()

        val results = FilterResults()
        results.values = filtered
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        try {
            // A missing or non-list result returns before showData, and anything showData throws
            // is only printed.
            view.showData(results?.values as? MutableList<Any?> ?: return)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
