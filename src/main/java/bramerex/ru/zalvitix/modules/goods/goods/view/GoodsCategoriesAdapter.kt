/*
 * List adapter that shows each category string as the name text of a row, reading items through
 * getItem of the base adapter built over the presenter.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseListViewAdapter2
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsCategoriesPresenter

class GoodsCategoriesAdapter(context: Context?, presenter: GoodsCategoriesPresenter?) :
    BaseListViewAdapter2<GoodsCategoriesPresenter, String>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as is, and a fresh goods_categories_list_item row is inflated
        // only when convertView is null.
        val view = convertView
            ?: lInflater.inflate(R.layout.goods_categories_list_item, parent, false)
        view?.findViewById<TextView>(R.id.name)?.text = getItem(position)
        return view!!
    }

}
