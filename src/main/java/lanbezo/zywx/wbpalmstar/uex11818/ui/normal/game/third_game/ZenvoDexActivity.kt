/*
 * Hosts a third-party game page in a WebView, with a draggable floating menu for deposit and back
 * when the user is logged in, or a top bar with login and register links when not. onCreate reads
 * the intent extras, configures the WebView and its clients, sizes the menu, loads the URL,
 * snapshots the login token and starts collecting the view model's loading and login flows. On
 * resume and on a new intent, that token snapshot is compared with the current one to decide
 * whether to re-enter the game through the view model or to post a logout and finish. The menu
 * helpers share animating, menuClosed, menuState and job, which together decide when the menu
 * expands, slides half into the screen edge, or slides back out.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.base.BaseActivity
import app.common.view.collectWithLifecycleOwner as collectWithOwner
import app.common.view.exceptionHandler
import app.common.view.setHeight
import app.common.view.setSize as setLayoutSize
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.common.view.updateMargins
import databinding.ActivityThirdGameBinding
import viewbinding.viewBinding
import delegate.viewModel
import app.ui.AppAlertDialog
import util.dp
import firm.FirmNameFormatter
import res.R
import app.util.LocalizedStrings
import app.util.DimensionUtils as ScreenUtils
import app.util.disableBriefly
import app.util.openDeposit
import app.util.openLoginPage
import app.util.openRegisterPage
import app.inject.ViewMode as CreateMethod
import app.account.AppViewModelFactory
import app.account.ZenvoDexViewModel as GameViewModel

import com.bumptech.glide.Glide

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import org.greenrobot.eventbus.EventBus

/**
 * description：第三方游戏窗口
 */
open class ZenvoDexActivity : BaseActivity() {
    /**
     * Holds the callback WebChromeClient passes to onShowFileChooser until onActivityResult
     * answers it with request code 1; it is cleared there so a later result cannot reach a
     * callback that was already answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>?>? = null
    /**
     * firmType, firmCode and gameCode come from the intent extras and are passed to enterZenvoDex
     * when onResume sees a changed, non-empty token.
     */
    private var firmType: String? = null
    private var firmCode: String? = null
    private var gameCode: String? = null
    /**
     * Used both as the target Y of the entry animation and as the Y passed to moveTo after a
     * rotation, so the menu settles one menu width below the top.
     */
    private val menuWidth = 42.dp<Int>()
    /**
     * Pending auto-hide coroutine; it is cancelled whenever the menu is dragged, the page scrolls
     * or the menu starts expanding, so the menu is not hidden mid-interaction.
     */
    private var job: Job? = null
    /**
     * The first onResume follows onCreate, which has just loaded the game, so it must not trigger
     * enterZenvoDex again.
     */
    private var firstResume = true

    /**
     * True from the start of expandMenu's animation until hideRouterViewsAnimated ends; while set,
     * expandMenu returns early, dragging is off and finger-up does not restart the auto-hide
     * timer.
     */
    private var animating = false
    /**
     * Set to false only when the auto-hide slide finishes; animateMenuOpen runs only while it is
     * false and sets it back to true, so repeated move or scroll events start one slide-out at
     * most.
     */
    private var menuClosed = true
    /**
     * Single-Uri callback answered with data.data in onActivityResult, but only when no multi-file
     * callback is pending.
     */
    private var fileCallback: ValueCallback<Uri?>? = null
    /**
     * Token as it stood at creation or at the last new intent; isTokenChanged compares the live
     * token against it.
     */
    private var token: String? = null

    /**
     * Reads swipeBackEnabled, which is declared further down and is not reassigned in this class.
     */
    override val backToHome get() = swipeBackEnabled
    override fun getDelegate(): AppCompatDelegate = SkinAppCompatDelegateImpl.get(this, this)
    /**
     * Orientation the menu was last arranged for; auto-hide only starts in portrait, so in
     * landscape the menu stays expanded.
     */
    private var menuState = Configuration.ORIENTATION_PORTRAIT

    /**
     * Read from the "key-url" extra, or empty when it is absent; syncCookies sets no cookie while
     * it is empty.
     */
    private var url = ""

    val binding: ActivityThirdGameBinding by viewBinding(CreateMethod.INFLATE)
    private val gameViewModel: GameViewModel by viewModel(AppViewModelFactory.getInstance())

    /**
     * Order matters: readIntentExtras must run before initWebView because syncCookies needs url,
     * and token is stored only after loadGameUrl, so bindRouterMenuListeners still sees it as null
     * and plays the entry animation on first creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // 读取Intent Extras
        readIntentExtras(intent)

        // 设置WebView
        initWebView()

        // 应用菜单尺寸
        binding.applyRouterMenuSizes()

        // 加载游戏URL
        loadGameUrl()

        // 保存token
        token = UserDataManager.loginData.token

        // 观察加载状态
        observeLoading()

        // 观察登录状态
        observeLoginResult()
    }

    /**
     * The clients are attached and the cookie is written before loadGameUrl runs in onCreate, so
     * the first request already carries the session cookie.
     */
    private fun initWebView() {
        binding.webView.configureWebSettings()
        initWebClients()
        syncCookies()
    }

    /**
     * All sizes are in dp, so the menu keeps the same physical size across screen densities; the
     * background height set here is later overwritten by createAnimator.
     */
    private fun ActivityThirdGameBinding.applyRouterMenuSizes() {
        mlRouterMenu.limitBoundaryMargin = 8.dp<Float>()
        containerRouterMenu.setLayoutSize(48.dp<Int>())
        val menuPadding = 8.dp<Int>()
        ivRouterMenu.setPadding(menuPadding, menuPadding, menuPadding, menuPadding)

        ivRouterBg.setLayoutSize(height = 40.dp<Int>())
        ivRouterBg.setMargins(6.dp<Int>(), 4.dp<Int>(), 6.dp<Int>(), 4.dp<Int>())

        ivRouterDeposit.setSize(
            width = 48.dp<Int>(),
            height = 34.dp<Int>()
        )
        ivRouterDeposit.setPadding(10.dp<Int>(), 4.dp<Int>(), 10.dp<Int>(), 2.dp<Int>())

        ivRouterBack.setPadding(10.dp<Int>(), 2.dp<Int>(), 10.dp<Int>(), 4.dp<Int>())
        ivRouterBack.setSize(
            width = 48.dp<Int>(),
            height = 34.dp<Int>()
        )
    }


    // 观察加载状态
    private fun observeLoading() {
        // Any state other than Loading, including errors, just turns the shared loading indicator
        // off.
        gameViewModel.loadingState().collectWithOwner(this, action = { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                else -> {
                    mainViewModel.setLoading(false)
                }
            }
        })
    }

    // 观察登录状态
    private fun observeLoginResult() {
        // Login results from enterZenvoDex: success reopens the game through FirmNameFormatter
        // with the returned firm and game codes, and every failure ends in a login error dialog.
        gameViewModel.loginState.collectWithOwner(this, action = { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    // A null payload shows a default ErrorOutput and returns from the collector
                    // lambda; success == false throws and lands in the catch, so the user sees the
                    // localized game_login_failed text rather than data.msg, as they also do if
                    // openZenvoDex throws.
                    try {
                        mainViewModel.setLoading(false)
                        result.data.also { data ->
                            if (data == null) {
                                showLoginError(ErrorOutput())
                                return@collectWithOwner
                            }
                            if (data.success == true) {
                                FirmNameFormatter.openZenvoDex(
                                    this, data.firmType, data.firmCode, data.gameCode, data.msg
                                )
                            } else {
                                throw Exception(data.msg)
                            }
                        }
                    } catch (e: Exception) {
                        showLoginError(ErrorOutput(LocalizedStrings.getLocalizedString(R.string.game_login_failed)))
                    }
                }

                is RepoApiResult.Error -> {
                    // Server or network errors show the message carried by the result.
                    showLoginError(result.error)
                    mainViewModel.setLoading(false)
                }

                else -> {
                    mainViewModel.setLoading(false)
                }
            }
        })
    }

    /**
     * 显示登录错误弹窗
     */
    private fun showLoginError(error: ErrorOutput) {
        // Has no negative button and can be closed only with the positive button, neither by
        // tapping outside nor by pressing back.
        AppAlertDialog(this).apply {
            setTitle(getString(R.string.login_error_title))
            setMessage(error.msg)
            setNegativeText(null)
            setPositiveListener {
                dismiss()
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }.show()
    }

    // 设置 WebView 配置
    private fun WebView.configureWebSettings() {
        // LOAD_NO_CACHE makes every load go to the network, and utf-8 is used as the default
        // encoding for pages that declare none.
        settings.apply {
            javaScriptEnabled = true
            blockNetworkImage = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // Downloads are not handled in the WebView: the URL is handed to whatever app answers
        // ACTION_VIEW.
        setDownloadListener { url, _, _, _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // Rendering starts in software and switches to hardware in onPageFinished, once the first
        // page has loaded.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    // WebView文件选择方法
    private fun openFileChooser() {
        // Only images are offered; request code 1 must match the check in onActivityResult or the
        // result is ignored.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 1)
    }

    // 初始化WebClients
    open fun initWebClients() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>?>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the WebView this activity owns the request and will answer
                // the callback in onActivityResult.
                this@ZenvoDexActivity.filePathCallback = filePathCallback
                openFileChooser()
                return true
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null) // 硬件加速
            }

            override fun onReceivedError(
                view: WebView, request: WebResourceRequest, error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Both URLs have a leading http: rewritten to https:, so a plain-http link to the
                // app's own base address still matches its secure form.
                val baseUrl = ApiUrl.baseUrl.replaceFirst("^http:".toRegex(), "https:")
                val targetUrl = url.replaceFirst("^http:".toRegex(), "https:")

                // baseUrl is inserted into the regex unescaped, so its dots match any character;
                // any link under the app's own address closes the game screen instead of loading
                // inside it.
                if (Pattern.matches("^$baseUrl.*", targetUrl)) {
                    this@ZenvoDexActivity.finish()
                    return true
                }

                // Custom schemes are handed to other apps; if nothing can open them the exception
                // is only printed, and returning true keeps the WebView from trying to load them
                // either way.
                if (!url.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        this@ZenvoDexActivity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }


                val backForwardList = view.copyBackForwardList()
                for (i in 0 until backForwardList.size) {
                    val currentItem = backForwardList.getItemAtIndex(i)
                    if (currentItem == null || currentItem.originalUrl == null) continue

                    val originalUrl = currentItem.originalUrl
                    if (originalUrl.contains(url) && i > 0) {
                        val previousItem =
                            backForwardList.getItemAtIndex(backForwardList.currentIndex - 1)
                        if (previousItem != null && previousItem.originalUrl != null) break
                    }
                }

                // Every remaining http or https link is loaded in this same WebView, and true
                // stops the default handling.
                view.loadUrl(url)
                return true
            }

        }
    }

    /**
     * A cancelled pick still answers the callback with null. clipData takes priority over
     * dataString, so picking three images gives an array of three Uris, while a single pick
     * returns one Uri through dataString.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (filePathCallback != null) {
                var results: Array<Uri>? = null
                val dataString = if (resultCode == RESULT_OK) data?.dataString else null
                val clipData = if (resultCode == RESULT_OK) data?.clipData else null
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                } else if (dataString != null && dataString.isNotEmpty()) {
                    results = arrayOf(Uri.parse(dataString))
                }
                filePathCallback?.onReceiveValue(results)
            } else if (fileCallback != null) {
                val result: Uri? = if (resultCode == RESULT_OK) data?.data else null
                fileCallback?.onReceiveValue(result)
            }
            // Both callbacks are cleared after any request-code-1 result, so each callback is
            // answered at most once.
            filePathCallback = null
            fileCallback = null
        }
    }

    /**
     * Only real landscape and portrait values are acted on; the 200 ms wait gives the new layout
     * time to settle before the menu slides out and is moved to Y = menuWidth.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            lifecycleScope.launch(exceptionHandler) {
                delay(200)
                menuState = newConfig.orientation
                animateMenuOpen()
                binding.mlRouterMenu.moveTo(null, menuWidth.toFloat())
            }
        }
    }

    // 读取Intent Extras
    private fun readIntentExtras(intent: Intent) {

        // 0 means the extra was absent, so the activity keeps its current requested orientation.
        intent.getIntExtra("request_orientation", 0).also {
            if (0 != it) requestedOrientation = it
        }

        url = intent.getStringExtra("key-url") ?: ""

        firmType = intent.getStringExtra("firm_type")
        firmCode = intent.getStringExtra("firm_code")
        gameCode = intent.getStringExtra("game_code")
    }

    // 加载游戏URL
    private fun loadGameUrl() {
        // Called from onCreate and again from onNewIntent, so the page reloads and the listeners
        // are set again with the latest extras.
        val gameLayoutBinding = this@ZenvoDexActivity.binding
        gameLayoutBinding.webView.loadUrl(url)
        gameLayoutBinding.bindHeaderViews()
        gameLayoutBinding.bindRouterMenuListeners()
    }


    /**
     * The floating menu is shown only when LoginManager reports a login, and it snaps to the
     * nearest edge when released.
     */
    private fun ActivityThirdGameBinding.bindRouterMenuListeners() {
        mlRouterMenu.also { mLayout ->
            mLayout.enableAdsorption = true
            mLayout.isVisible = LoginManager.isLogin()

            // In onCreate token is still null at this point, so a visible menu always plays the
            // entry animation; after a new intent it plays only if the previous token was null.
            if (mLayout.visibility == View.VISIBLE && token == null) playEntryAnimation()

            // Dragging brings a half-hidden menu fully out and stops the pending auto-hide.
            mLayout.onActionMove = {
                animateMenuOpen()
                job?.cancel()
            }

            // On finger-up the auto-hide restarts, but not while the menu is expanded or in
            // landscape.
            mLayout.onActionUp = {
                if (!animating && menuState == Configuration.ORIENTATION_PORTRAIT) startAutoHideTimer()
            }
            // A tap first flips the menu to the nearer vertical edge, then slides it out and
            // expands it to show deposit and back.
            mLayout.setOnClickListener {
                snapMenuToEdge()
                animateMenuOpen()
                expandMenu()
            }
        }

        // Any page scroll also brings the menu back out and cancels the timer.
        webView.setOnScrollChangeListener { _, _, _, _, _ ->
            animateMenuOpen()
            job?.cancel()
        }

        // Guests are offered a register prompt instead of the deposit page.
        ivRouterDeposit.setOnClickListener {
            if (LoginManager.isUserLogin()) {
                openDeposit(this@ZenvoDexActivity)
            } else {
                AppAlertDialog(this@ZenvoDexActivity).apply {
                    setTitle(null)
                    setMessage(getString(R.string.register_required_tip))
                    setNegativeText(getString(R.string.cancel))
                    setPositiveText(getString(R.string.go_register))
                    setPositiveListener {
                        this@ZenvoDexActivity.openRegisterPage(isFirm = true)
                        dismiss()
                    }
                }.show()
            }
        }

        ivRouterBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The top bar shows only to logged-out users; its subtitle opens the login page and its footer
     * text opens the firm register page.
     */
    private fun ActivityThirdGameBinding.bindHeaderViews() {
        topBar.setHeight(40.dp<Int>())
        topBar.isVisible = !LoginManager.isLogin()

        iconOne.setSize(40.dp<Int>(), 40.dp<Int>())
        val closePadding = 12.dp<Int>()
        iconOne.setPadding(closePadding, closePadding, closePadding, closePadding)
        iconOne.setOnClickListener {
            finish()
        }

        ivLogo.updateMargins(top = 4.dp<Int>(), bottom = 4.dp<Int>())
        subtitleText.setPadding(10.dp<Int>(), 0, 10.dp<Int>(), 0)
        subtitleText.setOnClickListener {
            it.disableBriefly()
            openLoginPage(true, true)
        }

        vDivider.setSize(1.dp<Int>(), 12.dp<Int>())

        footerText.updateMargins(right = 6.dp<Int>())
        footerText.setPadding(10.dp<Int>(), 4.dp<Int>(), 10.dp<Int>(), 4.dp<Int>())
        footerText.setOnClickListener {
            it.disableBriefly()
            openRegisterPage(isFirm = true)
        }

        // The logo image is loaded with Glide from ApiUrl.getLogoUrl into the header.
        Glide.with(this@ZenvoDexActivity).load(ApiUrl.getLogoUrl()).into(ivLogo)
    }

    /**
     * Stays false within this class, so backToHome above also reports false.
     */
    private var swipeBackEnabled = false

    // 游戏session过期检测
    private fun isTokenChanged(): Boolean {
        // String?.equals treats two nulls as equal, so a token that was null and is still null
        // does not count as a change.
        return !UserDataManager.loginData.token.equals(token)
    }

    /**
     * Extras are read again and the page reloads; loginExtra is computed against the old token
     * before token is refreshed, otherwise the comparison would always be false.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { readIntentExtras(it) }

        // 加载游戏URL
        loadGameUrl()
        //登录状态
        loginExtra = isTokenChanged() && LoginManager.isLogin()
        // 保存token
        token = UserDataManager.loginData.token
    }

    /**
     * Example: returning after the token changed to a non-empty value calls enterZenvoDex to
     * re-enter the game; returning after the token was cleared posts LogoutEvent and closes the
     * game. Neither path updates token here.
     */
    override fun onResume() {
        super.onResume()
        if (isTokenChanged()) {
            if (!UserDataManager.loginData.token.isNullOrEmpty()) {
                if (!firstResume) {
                    gameViewModel.enterZenvoDex(this, firmType, firmCode, gameCode)
                }
            } else {
                EventBus.getDefault().post(LogoutEvent())
                finish()
            }
        }
        firstResume = false
    }

    /**
     * The current login token is URL-encoded into an x-session-token cookie for the game URL, so
     * the game page can read the session; a missing token gives an empty value. Existing session
     * cookies are removed first, and flush persists the cookie before loading.
     */
    private fun syncCookies() {
        try {

            if (url.isEmpty()) return

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeSessionCookie()
            val cookieNew =
                "x-session-token=" + URLEncoder.encode(UserDataManager.loginData.token ?: "", "utf-8")
            cookieManager.setCookie(url, cookieNew)
            cookieManager.flush()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * The view model is released and the WebView destroyed after super, once the activity is
     * already torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        gameViewModel.release()
        binding.webView.destroy()
    }

    /**
     * Centers the menu, waits one second, then over 300 ms moves it to x = 0 and y = menuWidth.
     * Example: startX 500, startY 900, menuWidth 126 px; at progress 0.5, x = 250 and y = 900 -
     * 774 × 0.5 = 513. The auto-hide timer starts when the move ends.
     */
    private fun playEntryAnimation() {
        lifecycleScope.launch(exceptionHandler) {
            resetMenuLayout()

            delay(1000)

            val startX = binding.mlRouterMenu.x
            val startY = binding.mlRouterMenu.y

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                interpolator = AccelerateInterpolator()

                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val layout = binding.mlRouterMenu

                    // X轴归零
                    layout.x = startX - startX * progress

                    // Y轴渐变
                    layout.y = startY - (startY - menuWidth) * progress
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        startAutoHideTimer()
                    }
                })

                start()
            }
        }
    }

    /**
     * Puts the menu back to portrait, unflipped and fully out before the entry animation;
     * doOnLayout waits for a measured size, so with a 1080 px screen and a 144 px menu, x becomes
     * 468.
     */
    private fun resetMenuLayout() {
        menuState = Configuration.ORIENTATION_PORTRAIT
        binding.ivRouterMenu.scaleX = 1f
        binding.frameContainer.translationX = 0f
        // 布局完成后将菜单居中
        binding.mlRouterMenu.doOnLayout { mLayout ->
            mLayout.x = (ScreenUtils.getScreenWidth() - mLayout.width) / 2f
            mLayout.y = (ScreenUtils.getScreenHeight() - mLayout.height) / 2f
        }
    }

    /**
     * Grows the background and fades the deposit and back buttons in, starting from
     * mainImageAlpha; it does nothing while an expand or collapse is already running.
     */
    private fun expandMenu(mainImageAlpha: Float = 0f) {
        if (animating) return

        createAnimator(mainImageAlpha, 1f).also { animator ->
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    if (menuState == Configuration.ORIENTATION_PORTRAIT) startAutoHideTimer()
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.ivRouterDeposit.isEnabled = true
                    binding.ivRouterBack.isEnabled = true
                    if (menuState == Configuration.ORIENTATION_PORTRAIT) startAutoHideTimer()
                }

                override fun onAnimationRepeat(animation: Animator) {}
                // The timer is cancelled and dragging is switched off so the menu cannot move or
                // hide while its buttons fade in; the buttons are enabled again only in
                // onAnimationEnd.
                override fun onAnimationStart(animation: Animator) {
                    job?.cancel()
                    animating = true
                    binding.mlRouterMenu.setMovable(false)

                    binding.ivRouterBg.isVisible = true
                    binding.ivRouterBg.alpha = mainImageAlpha

                    binding.ivRouterDeposit.isVisible = true
                    binding.ivRouterDeposit.alpha = mainImageAlpha

                    binding.tvDeposit.isVisible = true
                    binding.tvDeposit.alpha = mainImageAlpha

                    binding.ivRouterBack.isVisible = true
                    binding.ivRouterBack.alpha = mainImageAlpha
                }
            })
        }.start()
    }


    /**
     * After 1.5 s without interaction the menu slides from progress 1 to 0.5, half of it past the
     * screen edge. Example: a 144 px wide menu on the right side moves from translationX 0 to 72.
     * An expanded menu is also collapsed.
     */
    private fun startAutoHideTimer() {
        job?.cancel()
        job = lifecycleScope.launch(exceptionHandler) {
            delay(1500)
            createSlideAnimator(1.0f, 0.5f).also { anim ->
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        menuClosed = false
                    }
                })
            }.start()
            if (animating) hideRouterViewsAnimated()
        }
    }

    /**
     * The buttons are disabled as soon as the fade starts, and only when it ends are they hidden,
     * dragging re-enabled and animating cleared.
     */
    private fun hideRouterViewsAnimated() {
        createAnimator(1.0f, 0.0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.ivRouterDeposit.isEnabled = false
                    binding.ivRouterBack.isEnabled = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    binding.mlRouterMenu.setMovable(true)
                    binding.ivRouterBg.isVisible = false
                    binding.ivRouterBg.alpha = 0.0f

                    binding.ivRouterDeposit.isVisible = false
                    binding.ivRouterDeposit.alpha = 0.0f

                    binding.tvDeposit.isVisible = false
                    binding.tvDeposit.alpha = 0.0f

                    binding.ivRouterBack.isVisible = false
                    binding.ivRouterBack.alpha = 0.0f
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    /**
     * Starts from where the menu currently is: translationX 72 on a 144 px menu gives progress
     * 0.5, so it slides from 0.5 to 1, back to translationX 0.
     */
    private fun animateMenuOpen() {
        if (menuClosed) return
        menuClosed = true
        lifecycleScope.launch(exceptionHandler) {
            val progress =
                abs(binding.frameContainer.translationX / binding.mlRouterMenu.width)
            createSlideAnimator(from = progress, to = 1f).also { anim ->
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.ivRouterMenu.scaleX = 1f
                    }
                })
            }.start()
        }
    }

    private fun createSlideAnimator(from: Float, to: Float): ValueAnimator {
        val layout = binding.mlRouterMenu
        // The side is fixed once, when the animator is created, by comparing x with half the
        // parent's width; without a parent the threshold is 0, so any non-negative x counts as the
        // right side.
        val isOnRightSide = layout.x >= (layout.parent as? ViewGroup)?.width?.div(2) ?: 0
        return ValueAnimator.ofFloat(from, to).apply {
            duration = 300
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                binding.frameContainer.translationX = if (isOnRightSide) {
                    // 右侧：从 width 到 0
                    binding.mlRouterMenu.width * (1f - progress)
                } else {
                    // 左侧：从 -width 到 0
                    binding.mlRouterMenu.width * (progress - 1f)
                }
            }
        }
    }

    /**
     * Icon alpha reaches 1 at p = 0.1, so the buttons appear early while the menu icon fades out;
     * the background grows from 48 dp at p = 0 to 82 dp at p = 1.
     */
    private fun createAnimator(from: Float, to: Float) =
        ValueAnimator.ofFloat(from, to).apply {
            duration = 300
            addUpdateListener { anim ->
                val p = anim.animatedValue as Float

                // 其他图标渐显 (0.0 → 1.0)
                val pp = p * 10
                val alpha = if (pp > 1) 1.0f else pp

                binding.ivRouterBg.setLayoutSize(height = (48 + 34 * p).dp<Int>())
                binding.ivRouterMenu.alpha = 1f - alpha
                binding.ivRouterBg.alpha = alpha
                binding.ivRouterDeposit.alpha = alpha
                binding.tvDeposit.alpha = alpha
                binding.ivRouterBack.alpha = alpha

            }
        }

    /**
     * With top gravity the menu flips to bottom once translationY reaches 80% of the parent
     * height; with bottom gravity it stays at the bottom while translationY is at least -20% of
     * it. Example: parent 2000 px, menu 150 px, top gravity, translationY 1700 ≥ 1600, so it flips
     * to bottom and translationY becomes 1700 - 1850 = -150.
     */
    private fun snapMenuToEdge() {
        val layout = binding.mlRouterMenu
        var gravity = Gravity.TOP // 默认顶部
        var newGravity = Gravity.TOP
        val screenHeight = (layout.parent as ViewGroup).height.toFloat()
        var moveToBottom = false
        var layoutParams: FrameLayout.LayoutParams? = null

        (layout.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            gravity = params.gravity
            moveToBottom = if (gravity == Gravity.TOP) {
                layout.translationY >= screenHeight * 0.8  // 在80%高度处转换到底部
            } else {
                layout.translationY >= -screenHeight * 0.2 // 在底部20%处转换到顶部
            }
            newGravity = if (moveToBottom) Gravity.BOTTOM else Gravity.TOP
            params.gravity = newGravity
            layoutParams = params
        }

        layout.layoutParams = layoutParams

        // Changing gravity moves the anchor by parent height minus menu height, so translationY is
        // adjusted by the same offset to keep the menu where it was on screen.
        lifecycleScope.launch(exceptionHandler) {
            // 对齐方式改变后补偿位移，避免菜单跳动
            if (gravity != newGravity) {
                val offset = screenHeight - layout.height
                layout.translationY += if (moveToBottom) -offset else offset
            }
        }
    }

    companion object
}
