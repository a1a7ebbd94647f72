/*
 * Web-view screen for one analysis's material. newInstance stores the title and link as fragment
 * arguments under "SCREEN_TITLE" and "WEB_VIEW_LINK", so Android restores them if the fragment is
 * recreated.
 */
package bramerex.ru.zalvitix.modules.analysis.view

import android.os.Bundle
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment

class AnalysisDescriptionFragment: WebViewScreenFragment<Unit>() {

    override fun getScreenName(): String = getString(R.string.analysis_title_descr_materials)

    companion object {
        fun newInstance(title: String, webViewLink: String): AnalysisDescriptionFragment {
            val fragment = AnalysisDescriptionFragment()
            val bundle = Bundle()
            bundle.putString("SCREEN_TITLE", title)
            bundle.putString("WEB_VIEW_LINK", webViewLink)
            fragment.arguments = bundle
            return fragment
        }
    }
}
