/*
 * List adapter that shows each ProductData row by its name, reading items through getItem of the
 * BaseListViewAdapter2 base, which is built with the presenter.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseListViewAdapter2
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsPresenter

class GoodsAdapter(context: Context?, presenter: GoodsPresenter?) :
    BaseListViewAdapter2<GoodsPresenter, ProductData>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled row when the list passes one in and inflates goods_list_item only
        // when convertView is null, so scrolling does not inflate a new view for every row.
        val view = convertView
            ?: lInflater.inflate(R.layout.goods_list_item, parent, false)
        view?.findViewById<TextView>(R.id.name)?.text = getItem(position).name
        return view!!
    }

}
