/*
 * Hosts a full-screen WebView that loads a game page from the "key-url" extra and routes its
 * exits, external links and image uploads back through the activity. onCreate builds the view,
 * applies settings, installs the clients, writes the session cookie and only then loads the URL,
 * so the first request already carries the token. The activity's callback fields hold the page's
 * pending upload callback between onShowFileChooser and onActivityResult. Every route back to the
 * lobby, whether from script or from navigation to the app's own host, goes through the overridden
 * finish.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.colorgame

import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import app.base.RainTimerActivity
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import databinding.ActivityColorGameBinding
import app.binding.ViewBindingProperty
import app.util.openPage

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage

open class ColorGameActivity : RainTimerActivity() {

    private var webView: WebView? = null

    /**
     * Both extras default to an empty string when absent; an empty url makes syncCookies return
     * before touching the CookieManager.
     */
    private val url by lazy { intent.getStringExtra("key-url") ?: "" }
    private val gameId by lazy { intent.getStringExtra("game-id") ?: "" }
    /**
     * Set by onShowFileChooser and cleared after every request-code-1 result, so it holds at most
     * one pending upload at a time.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileCallback: ValueCallback<Uri>? = null

    private val binding: ActivityColorGameBinding by ViewBindingProperty {
        FragmentBindingFactory.inflateBinding(this, ActivityColorGameBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * Calls openPage(NavPage.Main.GameLobby) instead of super.finish, so JsBridge.onBackLobby and
     * a navigation to the app host both lead to the game lobby.
     */
    override fun finish() {
        openPage(NavPage.Main.GameLobby)
    }

    /**
     * Exposed to page script under the name "android" by initWebSettings; a call to
     * window.android.onBackLobby() reaches finish.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun onBackLobby() {
            finish()
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // A cancelled or failed pick is treated as no data, so the page's callback receives
            // null rather than a stale result.
            val data: Intent? = if (resultCode == RESULT_OK) data else null
            if (filePathCallback != null) {
                val clipData: ClipData? = data?.clipData
                val dataString: String? = data?.dataString
                var uris: Array<Uri>? = null

                if (clipData != null) {
                    uris = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                } else if (dataString != null && dataString.isNotEmpty()) {
                    uris = arrayOf(Uri.parse(dataString))
                }

                filePathCallback?.onReceiveValue(uris)
            } else if (fileCallback != null) {
                val uri: Uri? = data?.data
                fileCallback?.onReceiveValue(uri)
            }
            // Both callbacks are cleared so the next onShowFileChooser starts clean and a callback
            // is never answered twice.
            filePathCallback = null
            fileCallback = null
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An extra of 0 means no request, so the default orientation from the manifest or theme
        // stays in force.
        val orientation: Int = intent.getIntExtra("request_orientation", 0)
        if (orientation != 0) {
            requestedOrientation = orientation
        }

        // The WebView is built in code with the application context and added to
        // binding.container, which is why it is nullable and guarded with ?. everywhere.
        webView = WebView(applicationContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        binding.container.addView(webView)

        // Order matters: settings and clients must be in place, and the cookie written, before
        // loadUrl triggers the first request.
        initWebSettings()
        setupWebClients()
        syncCookies()

        webView?.loadUrl(url)
    }

    private fun initWebSettings() {
        webView?.settings?.apply {
            javaScriptEnabled = true
            blockNetworkImage = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
            allowFileAccessFromFileURLs = true
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // Downloads are handed to whatever app handles ACTION_VIEW for the URL rather than being
        // saved by the WebView.
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // Rendering starts in software mode; onPageFinished switches the view to hardware once a
        // page has loaded.
        webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView?.addJavascriptInterface(JsBridge(), "android")
    }

    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // Request code 1 is what onActivityResult checks to route the result to the stored
        // callback.
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 1)
    }

    private fun syncCookies() {
        try {
            if (url.isNullOrEmpty()) return

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            // Session cookies are cleared before the token is written, so only the current login's
            // session cookie is in the jar.
            cookieManager.removeSessionCookie()

            // The token is URL-encoded into x-session-token; a null token becomes an empty value,
            // and a token such as "a b" is sent as "a+b". flush then writes the jar to persistent
            // storage.
            cookieManager.setCookie(
                url,
                "x-session-token=${URLEncoder.encode(UserDataManager.getLoginData().token ?: "", "utf-8")}"
            )
            cookieManager.flush()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    open fun setupWebClients() {
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // Stores the page's callback on the activity and returns true, which tells the
                // WebView that the activity will answer it later through onActivityResult.
                this@ColorGameActivity.filePathCallback = filePathCallback
                openFileChooser()
                return true
            }
        }

        webView?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                val builder = AlertDialog.Builder(this@ColorGameActivity)
                var message = "SSL Certificate error."
                // The message is picked from the primaryError code, and any other code keeps the
                // generic text; both dialog buttons call handler.cancel, so the page never
                // proceeds past a certificate error.
                when (error.primaryError) {
                    0 -> message = "The certificate is not yet valid."
                    1 -> message = "The certificate has expired."
                    2 -> message = "The certificate Hostname mismatch."
                    3 -> message = "The certificate authority is not trusted."
                }

                message += " The page cannot be loaded."
                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)
                builder.setPositiveButton("ok") { _, _ -> handler.cancel() }
                builder.setNegativeButton("cancel") { _, _ -> handler.cancel() }

                builder.create().show()
            }


            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val orginUrl = HostManager.loadHostUrl()
                val orginHttpsUrl = orginUrl.replaceFirst("^http:".toRegex(), "https:")
                val newUrl = url.replaceFirst("^http:".toRegex(), "https:")
                // A target that starts with the host URL means the game is leaving for the app's
                // own site, so the else branch calls finish and returns the user to the lobby.
                if (!Pattern.matches("^$orginHttpsUrl.*", newUrl)) {
                    // Schemes other than http or https, such as intent or market links, open in an
                    // external app; if no app can handle the link, the exception is printed and
                    // the link is still consumed.
                    if (!url.startsWith("http")) {
                        try {
                            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }
                            startActivity(mIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                    val mWebBackForwardList = view.copyBackForwardList()
                    for (i in 0 until mWebBackForwardList.size) {
                        if (mWebBackForwardList.getItemAtIndex(i) == null) continue
                        if (mWebBackForwardList.getItemAtIndex(i).originalUrl == null) continue
                        val pUrl: String = mWebBackForwardList.getItemAtIndex(i).originalUrl!!
                        if (pUrl.contains(url)) {
                            if (i > 0) {
                                if (mWebBackForwardList.getItemAtIndex(mWebBackForwardList.currentIndex - 1) == null) continue
                                if (mWebBackForwardList.getItemAtIndex(mWebBackForwardList.currentIndex - 1).originalUrl == null) continue
                            }
                            break
                        }
                    }
                    // Other http or https targets load inside this same WebView, and returning
                    // true stops the default handling from loading the URL a second time.
                    view.loadUrl(url)
                    return true
                } else {
                    finish()
                    return true
                }
            }
        })
    }

    companion object

    protected override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    protected override fun onPause() {
        super.onPause()
        // pauseTimers applies to every WebView in the process, so onResume must call resumeTimers
        // to undo it.
        webView?.pauseTimers()
        webView?.onPause()
    }

    protected override fun onResume() {
        super.onResume()
        webView?.resumeTimers()
        webView?.onResume()
    }
}
