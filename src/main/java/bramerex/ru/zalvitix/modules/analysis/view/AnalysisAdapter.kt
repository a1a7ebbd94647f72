/*
 * Builds rows for the analysis list, showing only each item's title. getItem and lInflater come
 * from BaseListViewAdapter2.
 */
package bramerex.ru.zalvitix.modules.analysis.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseListViewAdapter2
import bramerex.ru.zalvitix.modules.analysis.presenter.AnalysisData
import bramerex.ru.zalvitix.modules.analysis.presenter.AnalysisPresenter

class AnalysisAdapter(context: Context?, presenter: AnalysisPresenter):
    BaseListViewAdapter2<AnalysisPresenter, AnalysisData>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var myConvertView = convertView

        // Inflate only when the list passes no recycled row; a recycled row is reused and just
        // gets its title replaced.
        if (myConvertView == null) {
            myConvertView = lInflater.inflate(R.layout.analysis_list_item, parent, false)
        }

        myConvertView?.findViewById<TextView>(R.id.name)?.text = getItem(position).title

        // The view is either the recycled one or freshly inflated, so it is never null here.
        return myConvertView!!
    }
}
