/*
 * Shows one web page or document in a WebView, with the toolbar title and link read from fragment
 * arguments that newInstance stores. On first creation, initViewsKotlin enables cookies,
 * configures the WebView and calls loadFile. loadFile sends PDF, DOC and DOCX links through the
 * Google Docs viewer, adds the stored auth token when the link targets the backend, and installs a
 * WebViewClient. That client reloads pages whose HTML is very short, up to a retry limit, and
 * passes every link navigation to openUrlInternal. After recreation, the WebView is restored from
 * saved state instead of being reloaded.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.view

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.android.synthetic.main.web_view_screen_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.ui.configureFullscreenMode

open class WebViewScreenFragment<T : Any> : BaseFragment<T>(), WebViewScreenView {

    /**
     * Saves the WebView's history so initViewsKotlin can restore it rather than load the link
     * again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        singleWebView?.saveState(outState)
    }

    /**
     * Extensions whose links are opened through the Google Docs viewer instead of being loaded
     * directly.
     */
    enum class GoogleDocsExtension(val value: String) {
        PDF(".pdf"),
        DOC(".doc"),
        DOCX(".docx");

        companion object {
            const val GOOGLE_DOCS_VIEWER_URL = "https://docs.google.com/gview?embedded=true&url="

            /**
             * True when checkExtension matches the url against any of the enum's extensions.
             */
            fun isGoogleDocsSupportedFile(url: String): Boolean {
                values().forEach {
                    if (checkExtension(url, it.value)) {
                        return true
                    }
                }

                return false
            }

            fun isPdfFile(url: String): Boolean {
                return checkExtension(url, PDF.value)
            }

            /**
             * Matches the extension at the end, before a trailing slash, or before a query string.
             * For example, "a.pdf", "a.pdf/" and "a.pdf?x=1" all match, while "a.pdfx" does not.
             */
            private fun checkExtension(url: String, extension: String): Boolean {
                if (url.endsWith(extension) ||
                    url.endsWith("$extension/") ||
                    url.contains("$extension/?") ||
                    url.contains("$extension?")
                ) {
                    return true
                }
                return false
            }
        }
    }

    companion object {
        const val SCREEN_TITLE = "SCREEN_TITLE"
        const val WEB_VIEW_LINK = "WEB_VIEW_LINK"

        /**
         * Both values are stored under the keys that initViewsKotlin and getUrl read back.
         */
        fun newInstance(title: String, webViewLink: String): WebViewScreenFragment<Unit> {
            val fragment = WebViewScreenFragment<Unit>()
            val bundle = Bundle()
            bundle.run {
                putString(SCREEN_TITLE, title)
                putString(WEB_VIEW_LINK, webViewLink)
                fragment.arguments = this
            }
            return fragment
        }
    }

    // The auth token is only sent to our own backend
    private fun getTokenCookie(): String {
        // Checks the argument link, not the URL actually being loaded. Returns an empty string
        // when the link is not the backend's, when there is no context, or when loadToken returns
        // null.
        return if (getUrl().contains(Settings.BACKEND_URL)) {
            context?.let {
                CookieManager(it).loadToken() ?: ""
            } ?: ""
        } else {
            ""
        }
    }

    protected fun loadUrl(url: String) {
        // The Cookie header is sent only when the url starts with the backend address and a token
        // exists. Otherwise the WebView relies on its own cookie store.
        if (url.startsWith(Settings.BACKEND_URL) && getTokenCookie().isNotBlank()) {
            singleWebView?.loadUrl(url, mapOf("Cookie" to getTokenCookie()))
        } else {
            singleWebView?.loadUrl(url)
        }
    }

    private fun initCookies() {
        // Runs before loadFile so the token cookie is already stored when the first request is
        // made, and flush writes it out.
        android.webkit.CookieManager.getInstance().setAcceptCookie(true)
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(singleWebView, true)
        android.webkit.CookieManager.getInstance().setCookie(Settings.BACKEND_URL, getTokenCookie())
        android.webkit.CookieManager.getInstance().flush()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initCookies()

        setToolbarTitle(arguments?.getString(SCREEN_TITLE) ?: "")

        singleWebView.configureFullscreenMode()
        singleWebView.settings.javaScriptEnabled = true
        singleWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        singleWebView.settings.loadWithOverviewMode = true
        singleWebView.settings.useWideViewPort = true
        singleWebView.settings.builtInZoomControls = true
        // A null state means first creation, so cache and history are cleared and the argument
        // link is loaded. Otherwise restoreState rebuilds the page saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            singleWebView.clearCache(true)
            singleWebView.clearHistory()
            loadFile(arguments?.getString(WEB_VIEW_LINK) ?: "")
        } else {
            singleWebView?.restoreState(savedInstanceState)
        }
    }

    private fun getUrl(): String {
        return arguments?.getString(WEB_VIEW_LINK) ?: ""
    }

    private fun loadFile(path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        // Captured by the client callbacks below, so each loadFile call gets its own budget of 20
        // reloads.
        var retriesLeft = 20

        if (path != null) {
            removeErrorLabel()
            val fullPath = if (GoogleDocsExtension.isGoogleDocsSupportedFile(path)) {
                // The document URL becomes a query parameter of the viewer URL, so its ampersands
                // are escaped. For example, "x.pdf?a=1&b=2" becomes "x.pdf?a=1%26b=2", and because
                // it contains "?", any token is appended after "%26".
                val encodedPath = path.replace("&", "%26")
                val separator = if (encodedPath.contains("?")) "%26" else "?"
                // Drops the path attribute so that only the cookie pair is appended to the
                // document URL.
                val cookie = getTokenCookie().replace("; Path=/", "")
                GoogleDocsExtension.GOOGLE_DOCS_VIEWER_URL +
                        if (cookie.isNotBlank()) encodedPath + separator + cookie else encodedPath
            } else {
                path
            }
            showProgressBar()
            singleWebView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Every page except a PDF gets a white body background through injected
                    // script.
                    if (!GoogleDocsExtension.isPdfFile(path) && view != null) {
                        view.loadUrl("javascript:(function(){document.body.style.background = '#FFFFFF';})()")
                    }
                    super.onPageFinished(view, url)
                    hideProgressBar()

                    // Reload while the page returns almost empty HTML
                    singleWebView?.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();") { html ->
                        Log.d("HTML", html)
                        // Short results reload the same url while retries remain; each reload
                        // decrements the counter. Once the counter reaches zero, the next finished
                        // page shows the error label whatever its length.
                        if (html.length < 100 && retriesLeft > 0) {
                            showProgressBar()
                            retriesLeft--
                            singleWebView?.loadUrl(url ?: "")
                            Log.e("HTML", "Less than 100 symbols. Retry...")
                        } else if (retriesLeft == 0) {
                            addErrorLabel(getString(R.string.web_view_error_try_later))
                        } else {
                            hideProgressBar()
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Error descriptions are only read on API 23 and above; older versions log a
                    // fixed message instead.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Log.e("WebViewScreenFragment", error?.description.toString())
                    } else {
                        Log.e("WebViewScreenFragment", "Received error during loading info")
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true stops the WebView from navigating itself, so links open
                    // through openUrlInternal instead.
                    request?.url?.let {
                        openUrlInternal(it.toString(), "")
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // This overload acts only below N; from N on the request-based overload
                    // handles links. Both return true.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && url != null) {
                        openUrlInternal(url, "")
                    }
                    return true
                }
            }

            // loadUrl decides whether a Cookie header is added to this request.
            loadUrl(fullPath)
        } else {
            addErrorLabel(getString(R.string.web_view_error_try_later))
        }
    }

    override fun getLayoutResource(): Int = R.layout.web_view_screen_fragment

    override fun requestData() {}
}
