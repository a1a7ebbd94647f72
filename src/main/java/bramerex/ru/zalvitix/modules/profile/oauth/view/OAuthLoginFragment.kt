/*
 * Shows a web login page in the shared web-view screen and watches its navigations for an
 * authorization code. showForm attaches the client before loading the address, so every redirect
 * passes through the checks. When an address carries an authorization_code query parameter, its
 * value goes to the presenter's login and that address is not loaded. Finishing any page hides the
 * progress bar.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.view

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.oauth.assembler.OAuthLoginAssembler
import bramerex.ru.zalvitix.modules.profile.oauth.presenter.OAuthLoginPresenter
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment

class OAuthLoginFragment : WebViewScreenFragment<OAuthLoginPresenter>(), OAuthLoginView {

    override fun initPresenter() {
        OAuthLoginAssembler().assemble(this)
    }

    override fun showForm(url: String) {
        view?.findViewById<WebView>(R.id.singleWebView)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgressBar()
            }

            // Returning true stops the web view from loading the address; for example, a redirect
            // ending in ?authorization_code=abc calls login("abc") instead.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                val uri = request?.url
                val res = uri?.getQueryParameter("authorization_code")
                res?.let {
                    presenter.login(it)
                    return true
                }
                return false
            }

            // Platforms before N call only this overload, and the version check stops newer ones
            // from handling the same address a second time.
            @SuppressWarnings("deprecation")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        val uri = Uri.parse(url)
                        val res = uri.getQueryParameter("authorization_code")
                        res?.let {
                            presenter.login(it)
                            return true
                        }
                    }

                }

                return false
            }
        }

        loadUrl(url)
    }

    override fun requestData() {
        presenter.requestData()
    }
}
