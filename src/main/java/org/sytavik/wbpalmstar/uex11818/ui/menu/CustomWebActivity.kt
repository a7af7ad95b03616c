/*
 * Shows a web page inside a drawer layout, in one of two modes chosen by the launching intent.
 * onCreate reads the mode and title extras, sets up the header views, attaches the settings sheet
 * to the drawer, then configures the WebView and loads a page built from the current gameId. In
 * GAME_RULE mode, a game list header and a drop-list fragment let the user pick another game.
 * Picking one updates gameId and gameCode and reloads the page, and back press writes the chosen
 * code to GameConfigManager.lastGameCode. shouldOverrideUrlLoading routes every link click itself:
 * it loads the URL in place, closes the screen, or passes the URL to another app.
 */
package org.sytavik.wbpalmstar.uex11818.ui.menu

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.RainTimerActivity
import app.chat.permission.isChineseGame
import app.common.view.commitFragmentTransaction as defaultCommit
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res2.DrawableIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.UiUtils
import app.binding.ViewBindingProperty
import java.util.regex.Pattern
import app.ui.binding2.MainDrawerBinding2
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.game_drop_list.GameVietnamRecordDropListFragment
import org.greenrobot.eventbus.EventBus

class CustomWebActivity : app.base.RainTimerActivity() {

    /**
     * The binding comes from the factory in INFLATE mode, and onCreate passes its root to
     * setContentView before any other view is touched.
     */
    private val binding by ViewBindingProperty {
        app.inject.FragmentBindingFactory.create(
            this,
            MainDrawerBinding2::class.java,
            ViewMode.INFLATE
        )
    }
    private var webType: WebType = WebType.NORMAL
    private var toolbarTitle: String = ""
    /**
     * Starts from the game behind the last remembered game code, or 0 when no game data matches.
     * buildUrl reads it, and onGameSelected replaces it.
     */
    private var gameId: Long? =
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId ?: 0
    /**
     * Stays empty until the drop list reports a category code; onBackPressed only saves it when it
     * is not empty.
     */
    private var gameCode: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the value is already in place while the base
        // class's onCreate runs.
        showLotteryPage = true

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The cast is not nullable, so a launch without this extra throws here.
        webType = intent.getSerializableExtra("extra_web_type") as WebType
        toolbarTitle = intent.getStringExtra("extra_toolbar_title") ?: ""

        // Must run before setupWebView because it fixes the header for the mode. In GAME_RULE
        // mode, the drop-list fragment must already be attached to tabContainer at this point.
        addIdleLayoutHandler()

        setupFragments()

        setupWebView()
    }

    private fun addIdleLayoutHandler() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        when (webType) {
            WebType.NORMAL -> {
                binding.gameListView.visibility = View.GONE
                binding.logoView.visibility = View.GONE
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = toolbarTitle
            }

            WebType.GAME_RULE -> {
                binding.gameListView.visibility = View.VISIBLE
                binding.logoView.visibility = View.VISIBLE
                binding.titleView.visibility = View.GONE
                setupGameMenu()
            }
        }
        binding.imageView.setOnClickListener(this::onBackClick)
        binding.logoView.setOnClickListener(this::onMenuClick)
    }

    private fun setupGameMenu() {
        binding.gameListView.setGameName(
            GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.name)
        binding.gameListView.setArrowImage(DrawableIds.gameListArrow)
        binding.gameListView.setInteractionListener(object :
            lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView.InteractionListener {
            override fun onGameClick() {
                toggleMenu()
            }
        })
        // An unchecked cast: if no GameVietnamRecordDropListFragment sits in tabContainer, this
        // throws.
        val fragment = supportFragmentManager.findFragmentById(binding.tabContainer.id) as GameVietnamRecordDropListFragment
        fragment.setListener(object :
            lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.game_drop_list.GameVietnamRecordDropListFragment.SelectionListener {
            override fun onGameNameChanged(gameName: String) {
                binding.gameListView.setGameName(gameName)
            }

            // The cache and history are cleared so that Back cannot return to the previous game's
            // page. The reload then uses the new gameId through buildUrl.
            override fun onGameSelected(newGameId: Int, gameCateCode: String?) {
                gameId = newGameId.toLong()
                with(binding.webView) {
                    clearCache(true)
                    clearHistory()
                    loadUrl(buildUrl())
                }
            }

            override fun onDropListDismissed() {
                toggleMenu()
            }

            override fun onCateCodeChanged(newCateCode: String?) {
                // A null category becomes empty, which onBackPressed treats as "nothing to save".
                gameCode = newCateCode ?: ""
            }
        })
    }

    private fun setupFragments() {
        val containerId = binding.contentContainer.id
        val tag = SettingsSheetBase::class.java.simpleName
        val fragmentManager = supportFragmentManager
        // The sheet is looked up by its class name as the tag. A sheet the fragment manager
        // already holds, for example after recreation, is shown again instead of being added
        // twice.
        val existingFragment = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
        // Reuse the sheet if it is already attached, otherwise add a new one
        val fragment = if (existingFragment != null) {
            fragmentManager.defaultCommit(existingFragment, tag, false, null) { show(existingFragment) }
            existingFragment
        } else {
            val newFragment = SettingsSheetBase.newInstance()
            fragmentManager.defaultCommit(newFragment, tag, false, null) { add(containerId, newFragment, tag) }
            newFragment
        }
        fragment.setOnActionClickListener(this::closeDrawer)
        // The drawer panel is sized from DimensionUtils.getCardHeight rather than from the layout.
        binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
    }

    private fun closeDrawer(v: View) {
        binding.drawer.closeDrawers()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onMenuClick(v: View) {
        // Briefly disables the button so a double tap cannot open and close the drawer in one
        // gesture.
        UiUtils.disableBriefly(v)

        if (binding.drawer.isDrawerOpen(binding.navigationView)) {
            binding.drawer.closeDrawers()
        } else {
            // The refresh event is posted before the drawer opens, so subscribers can update the
            // menu as it appears.
            EventBus.getDefault().post(GameMenuRefreshEvent())

            binding.drawer.openDrawer(binding.navigationView)
        }
    }

    private fun setupWebView() {
        binding.webView.settings.run {
            javaScriptEnabled = true
            blockNetworkImage = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "utf-8"
            // Caching is off, and the Chinese-game URL also carries a time parameter, so each load
            // asks the server again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            setSupportMultipleWindows(true)
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError
            ) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The view runs in software layer mode from setupWebView until the first page
                // finishes, then switches to hardware.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()

                val homeUrlHost = HostManager.loadHostUrl().replace("^http:".toRegex(), "https:")
                var httpsUrl = url.replace("^http:".toRegex(), "https:")
                if (webType == WebType.GAME_RULE) {
                    // Rule pages load any link in place, with no home-host check.
                    view?.loadUrl(url)
                } else if (Pattern.matches("^$homeUrlHost.*", httpsUrl)) {
                    onBackPressed()
                } else{
                    // This prefix covers both http and https, so web links load in this WebView
                    // and anything else is sent to an app.
                    if (url.startsWith("http")) {
                        var backForwardList = view?.copyBackForwardList()
                        val size = backForwardList?.size ?: 0
                        for (i in 0 until size) {
                            if ((backForwardList?.getItemAtIndex(i) != null) && backForwardList.getItemAtIndex(i).originalUrl != null) {
                                if (backForwardList.getItemAtIndex(i).originalUrl.contains(url)
                                    && i > 0 && backForwardList.getItemAtIndex(backForwardList.currentIndex - 1) != null && backForwardList.getItemAtIndex(
                                        backForwardList.currentIndex - 1
                                    ).originalUrl != null
                                ) {
                                    break
                                }
                            }
                        }
                        view?.loadUrl(url)
                    } else {
                        // Non-http schemes are handed over to other apps
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // NEW_TASK lets the target app open in its own task.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                return true
            }
        }

        // Set before the first load; onPageFinished switches it to hardware.
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webView.loadUrl(buildUrl())
    }

    private fun buildUrl(): String {
        // For a Chinese game with id 5, this gives
        // staticResDomain/mobile.html?gameId=5#/game/rule?&gameId=5&locale=..&time=.. and the time
        // makes each URL unique. Other games get /home/mobile.html, with the locale in the query
        // and no time parameter.
        return if (isChineseGame(gameId)) "${ApiUrl.staticResDomain()}/mobile.html?gameId=$gameId#/game/rule?&gameId=$gameId&locale=${AppConfigManager.xLang}&time=${System.currentTimeMillis()}"
        else "${ApiUrl.staticResDomain()}/home/mobile.html?gameId=$gameId&locale=${AppConfigManager.xLang}#/game/rule?gameId=$gameId"
    }

    private fun toggleMenu() {
        // isShown is also false when a parent view is hidden, so in that case this branch shows
        // the container.
        if (binding.tabContainer.isShown()) {
            binding.tabContainer.visibility = View.GONE
            binding.gameListView.collapse()
        } else {
            binding.tabContainer.visibility = View.VISIBLE
            binding.gameListView.expand()
        }
    }

    override fun finish() {
        super.finish()
        // The WebView is destroyed after super.finish, so nothing may use binding.webView after
        // finish.
        binding.webView.destroy()
    }

    override fun onBackPressed() {
        // The selected game is remembered only in GAME_RULE mode and only after the drop list has
        // reported a code.
        if (gameCode.isNotEmpty()) {
            if (webType == WebType.GAME_RULE) {
                GameConfigManager.lastGameCode = gameCode
            }
        }
        super.onBackPressed()
    }

    enum class WebType {
        NORMAL, GAME_RULE
    }

    companion object {
    }
}
