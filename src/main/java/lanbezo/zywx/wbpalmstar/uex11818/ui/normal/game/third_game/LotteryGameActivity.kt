/*
 * Configures the game screen's WebView. When a page finishes loading, the view switches to a
 * hardware layer. Certificate errors are shown in a dialog and the load is cancelled. Navigation
 * is split by URL scheme. Only initWebClients is overridden here, while binding comes from
 * ZenvoDexActivity. URLs that do not start with "http" go to the system as a view intent, and the
 * rest load in this same WebView.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebBackForwardList
import android.webkit.WebView
import android.webkit.WebViewClient

class LotteryGameActivity : ZenvoDexActivity() {
    override fun initWebClients() {
        binding.webView.webViewClient = object : WebViewClient() {
            // This runs after every finished page, not only the first, so each page load sets the
            // hardware layer again.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            // The message is built from the primary error code, and codes not listed keep the
            // generic text. Both buttons call handler.cancel(), so the page is never loaded
            // whichever one is pressed.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                val builder = AlertDialog.Builder(this@LotteryGameActivity)
                var message = "SSL Certificate error."
                when (error.primaryError) {
                    SslError.SSL_UNTRUSTED -> message =
                        "The certificate authority is not trusted."
                    SslError.SSL_EXPIRED -> message =
                        "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> message =
                        "The certificate Hostname mismatch."
                    SslError.SSL_NOTYETVALID -> message =
                        "The certificate is not yet valid."
                }
                message += " The page cannot be loaded."
                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)
                builder.setPositiveButton(
                    "ok"
                ) { dialog, which -> handler.cancel() }
                builder.setNegativeButton(
                    "cancel"
                ) { dialog, which -> handler.cancel() }
                val dialog = builder.create()
                dialog.show()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Any URL not beginning with "http", such as "mailto:x", is sent to another app
                // through ACTION_VIEW. Failures such as no app to handle it are only logged, and
                // true is still returned, so the WebView never loads it. Both "http" and "https"
                // pass this check.
                if (!url.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                val backListLeft: WebBackForwardList = view.copyBackForwardList()
                val count = backListLeft.size
                for (i in 0 until count) {
                    if (backListLeft.getItemAtIndex(i) != null && backListLeft.getItemAtIndex(i).originalUrl != null) {
                        val url1 = backListLeft.getItemAtIndex(i).originalUrl
                        if (url1.contains(url)) {
                            if (i > 0) {
                                val backForwardListItem = backListLeft.getItemAtIndex(backListLeft.currentIndex - 1)
                                if (backForwardListItem != null) {
                                    val originalUrl: String? = backListLeft.getItemAtIndex(backListLeft.currentIndex - 1).originalUrl
                                    if (originalUrl != null) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                // The WebView loads http(s) URLs itself and returns true, so the default handling
                // does not load them again.
                view.loadUrl(url)
                return true
            }
        }
    }

    companion object

}
