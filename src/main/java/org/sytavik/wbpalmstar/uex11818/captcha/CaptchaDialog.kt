/*
 * Shows a captcha check as a dialog whose WebView loads a bundled HTML page with the app id in its
 * query. When the page calls onLoadReady, the dialog calls the page's create_captcha with the
 * language. The page then reports close, failure or success through JsBridge. On failure or
 * success the dialog notifies the listener and dismisses itself.
 */
package org.sytavik.wbpalmstar.uex11818.captcha

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import app.common.view.JsonUtils

import captcha.CaptchaId
import captcha.CaptchaLayout

import org.sytavik.wbpalmstar.uex11818.common.extension.JSONObjectAdapter

class CaptchaDialog() : DialogFragment() {
    // The app id and language are kept in the arguments, so a dialog the system re-creates loads the same check.
    constructor(captchaAppId: String?, lang: String) : this() { arguments = bundleOf("captchaAppId" to captchaAppId, "lang" to lang) }

    /**
     * Both read from the arguments; requireArguments throws if the dialog was created without
     * them, and lang also throws if its key is absent.
     */
    val captchaAppId: String? get() = requireArguments().getString("captchaAppId")
    val lang: String get() = requireArguments().getString("lang")!!

    private var webview: WebView? = null

    /**
     * Built only on first use, which is when a success result is parsed.
     */
    private val mMoshi: Moshi by lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(JSONObjectAdapter())
            .build()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(CaptchaLayout.dialog, container)
        webview = root.findViewById(CaptchaId.webview)
        return root
    }


    override fun onStart() {
        super.onStart()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val webSettings = webview?.settings

        webSettings?.useWideViewPort = true // 将图片调整到适合WebView的大小
        webSettings?.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.javaScriptEnabled = true
        webSettings?.allowContentAccess = true

        webview?.addJavascriptInterface(JsBridge(), "jsBridge")
        webview?.loadUrl("file:///android_asset/JStoOC.html?$captchaAppId")
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Null until setListener is called; the callbacks then still dismiss the dialog but notify no
     * one.
     */
    private var mListener: Listener? = null

    interface Listener {
        fun onCaptchaSuccess(result: CaptchaEntity)
        fun onCaptchaFailed()
    }

    inner class JsBridge {

        /**
         * The page's JavaScript calls these methods on a WebView thread rather than the main
         * thread, so onLoadReady posts its WebView call to the UI thread.
         */
        @JavascriptInterface
        fun onLoadReady() {
            Log.d("Captcha", "onLoadReady: $lang")
            // If the dialog is no longer attached to an activity, create_captcha is never called.
            activity?.also {
                it.runOnUiThread {
                    webview?.loadUrl("javascript:create_captcha(\"$lang\")")
                }
            }
        }

        @JavascriptInterface
        fun onCloseCallback() {
            Log.d("Captcha", "onClose")
            dismiss()
        }

        @JavascriptInterface
        fun onFailedCallback(result: String) {
            // An empty result is ignored and the dialog stays open.
            if (result.isNotEmpty()) {
                Log.d("Captcha", "onFailed: $result")
                mListener?.onCaptchaFailed()
                dismiss()
            }
        }

        @JavascriptInterface
        fun onSuccessCallback(result: String) {
            if (result.isNotEmpty()) {
                Log.d("Captcha", "onSuccess: $result")
                // If parsing yields null, an entity with all empty fields is passed on, so success
                // is still reported.
                val entity = JsonUtils.fromJsonClass(result, mMoshi, CaptchaEntity::class.java) ?: CaptchaEntity()
                mListener?.onCaptchaSuccess(entity)
                dismiss()
            }
        }
    }
}
