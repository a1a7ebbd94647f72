/*
 * Screen showing the analysis list. initPresenter assembles the module, requestData starts
 * loading, and the presenter later calls updateView. A tap on a row passes its position to the
 * presenter, which opens that item's description.
 */
package bramerex.ru.zalvitix.modules.analysis.view

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.analysis_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.analysis.AnalysisAssembler
import bramerex.ru.zalvitix.modules.analysis.AnalysisSettings
import bramerex.ru.zalvitix.modules.analysis.presenter.AnalysisPresenter

class AnalysisFragment: BaseFragment<AnalysisPresenter>(), AnalysisView {

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(AnalysisSettings.TITLE)
        showToolbarBackButton(true)
        // The adapter is given the presenter itself rather than a copy of the items, so it draws
        // whatever list was last received.
        listView.adapter = AnalysisAdapter(context, presenter)
        listView.setOnItemClickListener { _, _, position, _ ->
            presenter.analysisSelected(position)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.analysis_fragment
    }

    override fun initPresenter() {
        AnalysisAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestAnalysis()
    }

    override fun updateView() {
        (listView?.adapter as? AnalysisAdapter)?.notifyDataSetChanged()
        // A count of zero shows EMPTY_TEXT, whether the load found nothing or has not yet
        // answered; one or more items removes the label.
        if (presenter.getAnalysisCount() == 0) {
            addErrorLabel(AnalysisSettings.EMPTY_TEXT)
        }
        else {
            removeErrorLabel()
        }
    }
}
