/*
 * Shows a poll page from the intent's URL in a JavaScript-enabled WebView and closes once
 * navigation reaches a URL containing "success".
 */
package bramerex.ru.zalvitix.app.polls

import android.app.Activity
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import bramerex.ru.zalvitix.R

class PollsActivity : Activity() {

	private lateinit var pollWebView: WebView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.polls_activity)
		pollWebView = findViewById(R.id.poll_web_view)

		pollWebView.settings.javaScriptEnabled = true
		pollWebView.webViewClient = object : WebViewClient() {
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				// The match is a substring test anywhere in the URL; other links load in this same
				// view, and returning true cancels the default handling.
				if (request?.url.toString().contains("success")) {
					finish()
				} else view?.loadUrl(request?.url.toString())
				return true
			}
		}
		pollWebView.webChromeClient = WebChromeClient()
		pollWebView.loadUrl(url)
	}

	/**
	 * Yields an empty string when the intent has no "url_link" extra.
	 */
	private val url: String
		get() = intent.extras?.getString("url_link") ?: ""
}
