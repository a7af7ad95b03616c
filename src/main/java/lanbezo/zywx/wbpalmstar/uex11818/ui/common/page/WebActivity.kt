package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * A web page opened by NavigationUtils.openWebPage: the page at extra "key-url" under the title
 * "key-title" (the maintenance notice, for one).
 */
class WebActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a title extra the title is empty.
        title = intent.getStringExtra("key-title") ?: ""
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links loading in this WebView instead of handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("key-url") ?: "")
    }
}
