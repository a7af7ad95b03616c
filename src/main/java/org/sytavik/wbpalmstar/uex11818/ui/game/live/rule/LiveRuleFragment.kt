/*
 * Shows the rules page for the selected live game inside a fixed-size panel, using a WebView that
 * is built only when a load is needed. The view model drives the panel: a ResetAction from
 * reactionFlow calls requestReload, which allows at most one load per five seconds and otherwise
 * calls loadRulePage. loadRulePage puts a new WebView pointed at buildRuleUrl into the web
 * container, passes the current skin style to the page's localStorage, and rebuilds the page if
 * its render process is lost. The close button and the icon both hide the panel through the shared
 * activity view model.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.rule

import android.graphics.Bitmap
import android.util.TypedValue
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import app.inject.BaseBindingFragment
import databinding.FragmentLiveRuleBinding
import delegate.activityViewModel as activityViewModels
import viewbinding.viewBinding
import util.dp as dpx
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.getStringOrNull
import app.common.view.setSize
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import res.ResColor
import app.jackpot.LiveGameViewModel

/**
 * setupView never creates the WebView; the page first appears only after a ResetAction arrives or
 * a render process is lost, so until then the web container is empty.
 */
class LiveRuleFragment() : BaseBindingFragment<FragmentLiveRuleBinding>() {

    override val binding: FragmentLiveRuleBinding by viewBinding()

    /**
     * Scoped to the activity, so this fragment reads the same selected game, category and
     * visibility state as other users of that view model in the activity.
     */
    private val liveGameViewModel: LiveGameViewModel by activityViewModels()

    override fun setupView(binding: FragmentLiveRuleBinding) {
        // 取消事件
        binding.actionButton.setOnClickListener {
            liveGameViewModel.setInfoVisible(false)
        }
        binding.iconImage.setOnClickListener {
            liveGameViewModel.setInfoVisible(false)
        }
        // 消费点击，防止穿透到下层
        binding.root.setOnClickListener { }

        // Collected with this fragment as lifecycle owner; only ResetAction has an effect, and
        // ShowAction and every other action are ignored.
        liveGameViewModel.reactionFlow.collectWithLifecycleOwner(this) { action ->
            when (action) {
                LiveGameViewModel.GameAction.ResetAction -> requestReload()

                is LiveGameViewModel.GameAction.ShowAction -> {}

                else -> {}
            }
        }

        // 尺寸
        updateSize(binding)
    }

    private fun updateSize(binding: FragmentLiveRuleBinding) {
        binding.infoLayout.apply {
            setSize(height = 373.dpx<Int>())
            updateMargins(29.dpx<Int>(), 0, 29.dpx<Int>(), 0)
            setPadding(0, 20.dpx<Int>(), 0, 20.dpx<Int>())
        }
        binding.tvTitle.apply {
            // dpx already returns pixels, so the size is set with COMPLEX_UNIT_PX to keep it from
            // being scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dpx<Float>())
        }
        binding.dividerView.apply {
            setSize(height = 0.5.dpx<Int>())
            updateMargins(top = 16.dpx<Int>())
        }

        binding.flWvLayout.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // With constrainedHeight the web container wraps its content but never grows past
                // 220dp, so it stays inside the panel's fixed 373dp height.
                matchConstraintMaxHeight = 220.dpx<Int>()
                constrainedHeight = true
            }
            updateMargins(
                20.dpx<Int>(),
                20.dpx<Int>(),
                20.dpx<Int>(),
                20.dpx<Int>()
            )
        }

        binding.actionButton.apply {
            setSize(179.dpx<Int>(), 40.dpx<Int>())
            updateMargins(0, 20.dpx<Int>(), 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpx<Float>())
        }
    }

    /**
     * Wall-clock time of the last real load; 0 means no load yet, so the first request always
     * passes the five-second check.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Holds at most one pending delayed retry; checking isActive stops repeated requests inside
     * the window from stacking more jobs.
     */
    private var refreshJob: Job? = null
    /**
     * Example: a load at t=0 and a reset at t=2000 falls inside the 5000 ms window, so a retry is
     * scheduled for t=7000. There 7000-0 is at least 5000, so it loads and sets lastRefreshTime to
     * 7000. A reset at t=3000 finds the job active and is dropped.
     */
    private fun requestReload() {
        val now = System.currentTimeMillis()
        if (now - lastRefreshTime < 5000) {
            if (refreshJob?.isActive != true) {
                refreshJob = lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                    delay(5000)
                    // Switches back to the main thread because the reload touches views and the
                    // WebView.
                    withContext(Dispatchers.Main + exceptionHandler) {
                        requestReload()
                        refreshJob = null
                    }
                }
            }
        } else {
            lastRefreshTime = now
            loadRulePage(binding)
        }
    }

    private fun loadRulePage(binding: FragmentLiveRuleBinding) {
        // A container with several children is cleared; a single child is kept only when it is a
        // WebView already showing exactly the URL buildRuleUrl builds now.
        if (binding.flWvLayout.childCount > 1) {
            binding.flWvLayout.removeAllViews()
        } else if (binding.flWvLayout.childCount == 1) {
            val child = binding.flWvLayout[0] as? WebView
            if (child?.url == buildRuleUrl()) {
                return
            }
            binding.flWvLayout.removeAllViews()
        }

        binding.tvTitle.text = binding.root.context.getStringOrNull(liveGameViewModel.selectedCateId)
        binding.tvTitle.setTextColorByName("skinAccent${SystemSettingsManager.getSkinStyle()}Select")

        // A new WebView is built for each load, so clearing the container first keeps it to one
        // page.
        val webView = WebView(binding.root.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Runs when the page starts loading, so the page's scripts can read the
                    // lowercased skin style from the localStorage key V2_SKIN.
                    view?.evaluateJavascript(
                        "javascript:window.localStorage.setItem('V2_SKIN', " +
                                "'${SystemSettingsManager.getSkinStyle().lowercase()}');", null
                    )
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.evaluateJavascript("(function() { document.body.style.background='white'; })();", null)
                }

                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?
                ): Boolean {
                    // Handles only the loss of its own view. Resetting lastRefreshTime to 0 lets
                    // the next requestReload skip the five-second wait and rebuild at once.
                    // Returning true tells Android the app handled the loss; otherwise the app
                    // process is ended.
                    if (view == this@apply) {
                        this@apply.stopLoading()
                        binding.flWvLayout.removeView(this@apply)

                        lastRefreshTime = 0
                        requestReload()
                        return true
                    }
                    return super.onRenderProcessGone(view, detail)
                }
            }
            // The white drawable is kept but fully transparent, so whatever is behind shows
            // through until onPageFinished paints the page body white.
            setBackgroundResource(ResColor.White)
            // 配合一下背景透明度
            background.alpha = 0
        }

        webView.loadUrl(buildRuleUrl())
        binding.flWvLayout.addView(webView)
    }

    private fun buildRuleUrl(): String {
        val staticResDomain = ApiUrl.staticResDomain()
        val cateCode =
            liveGameViewModel.selectedPlayData?.subPlays?.let { if (it.size > 1) it[1] else it.getOrNull(0) }?.playCateCode
                ?: ""
        val gameId = liveGameViewModel.selectedGame?.gameId ?: ""
        // The current time in milliseconds is added as time, so each call builds a different URL.
        val timeParam = System.currentTimeMillis()
        return "$staticResDomain/home/mobile.html#/game/rule?hideNotice=1&cateCode=${cateCode}&gameId=$gameId&time=$timeParam"
    }

    companion object
}
