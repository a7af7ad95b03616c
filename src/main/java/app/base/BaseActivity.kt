/*
 * Base activity for the app's screens, covering language, dialogs, loading state, login state and
 * screenshot stamping. attachBaseContext applies the saved language, and onCreate registers the
 * activity and ties the shared loading dialog to MainViewModel.busy. onResume reapplies the skin,
 * starts UserMessageService, may show the jackpot ball, reshows a stored kicked-out message and
 * restarts the app when the language changed. It also listens to the media store while resumed: a
 * new screenshot, once image read permission is granted, is captured on a worker thread, stamped
 * with device and account text, and saved to Pictures. finish can write a result intent from the
 * open properties subclasses override.
 */
package app.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.view.PermissionState
import app.common.view.PermissionUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.setBackgroundByName
import app.binding.ViewBindingProperty as ViewModelDelegate
import lottery.chat.ui.RestartOnCrashHandler
import app.log.AppLog
import app.navigation.AppConfig
import app.res.StringRes
import app.ui.ConfirmDialog
import app.ui.LoadingDialogFragment
import app.util.applyLanguage
import app.util.openLoginPage
import app.util.openPage
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.jiguang.analytics.android.api.RegisterEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.currentActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.removeActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService
import jackpot.floating.JackpotFloatView
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.SplashActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import viewmodel.MainViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Subclasses shape the finish result by overriding the open properties further down, and shape
 * status bar handling through shouldShowLoginBack, onSkinChanged and updateStatusBarColor.
 */
abstract class BaseActivity : AppCompatActivity() {
    /* ---------------- Variables ---------------- */
    private var errorDialog: ConfirmDialog? = null
    /**
     * Filled on the first updateStatusBarColor call from the framework's statusBarBackground id;
     * if that lookup finds nothing it stays null and the color step is skipped.
     */
    private var statusBarView: View? = null
    /**
     * Non-null while showLoadingFragment holds a dialog; only this class assigns it, and
     * dismissLoadingFragmentIfNotKept resets it to null.
     */
    protected var loadingFragment: LoadingDialogFragment? = null
        private set

    /**
     * When true, dismissLoadingFragmentIfNotKept returns early, so the loading dialog stays up
     * even after busy turns false.
     */
    var keepLoadingFragment = false

    /**
     * At most one settings prompt exists; it is reset to null on its cancel button, in onDestroy,
     * and when onResume finds the permission granted.
     */
    private var permissionDialog: ConfirmDialog? = null

    /**
     * Obtained through ViewModelProvider(this), so the model is scoped to this activity; onCreate
     * collects its busy flow.
     */
    val mainViewModel: MainViewModel by ViewModelDelegate { ViewModelProvider(this)[MainViewModel::class.java] }

    /* ---------------- util functions ---------------- */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The runnable is posted, not run inline, so even a main-thread caller sees it run after the
     * current work; every dialog helper below goes through here so callers on any thread can use
     * them.
     */
    protected fun runOnMainThread(runnable: Runnable) {
        try {
            mainHandler.post(runnable)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private var closeOnBack = true

    /**
     * addIdleLayoutHandler reads this; a subclass returning false keeps the base class from
     * coloring the status bar at all.
     */
    protected open fun shouldShowLoginBack() = true

    protected fun setClosableOnBack(value: Boolean) {
        closeOnBack = value
    }

    private var statusBarEnabled = true

    /** false: updateStatusBarColor leaves the status bar as it is. */
    protected fun setStatusBarEnabled(value: Boolean) {
        statusBarEnabled = value
    }

    /* ---------------- Dialogs ---------------- */

    fun showMessageDialog(message: String?) {
        // Message-only dialog: no title, closable on back, and no confirm listener.
        showDialog(null, message)
    }

    fun showMessageDialogWithAction(message: String?, listener: View.OnClickListener?) {
        showDialog(null, message, true, listener)
    }

    /**
     * No title is added here; callers that want the error title pass it themselves, as
     * handleRequestError does.
     */
    fun showErrorDialog(title: String? = null, message: String?, listener: View.OnClickListener? = null) {
        showDialog(title, message, closableOnBack = true, listener = listener)
    }

    /**
     * Show both message dialog and error dialog
     */
    fun showDialog(title: String? = null, message: String?, closableOnBack: Boolean = true, listener: View.OnClickListener? = null) {
        // All public dialog helpers end here; the dialog is built on the main looper whatever
        // thread called.
        runOnMainThread { showErrorDialogOnUi(closableOnBack, title, message, listener) }
    }

    fun showAlertDialog(dialog: AlertDialog?) {
        runOnMainThread { dialog?.show() }
    }

    /**
     * Keeps one error dialog at a time: a showing one is dismissed before the new one replaces it.
     * setCancelable(false) and no outside-touch cancel mean only the dialog's own buttons or back
     * handling close it. Any exception while building is printed and no dialog appears.
     */
    private fun showErrorDialogOnUi(closeOnBack: Boolean, title: String?, message: String?, listener: View.OnClickListener?) {
        try {
            if (errorDialog?.isShowing == true) {
                errorDialog?.dismiss()
            }
            errorDialog = ConfirmDialog(this).apply {
                setCloseOnBack(closeOnBack)
                setTitleText(title)
                setMessageText(message)
                setCancelText(null)
            }
            errorDialog?.let { dialog ->
                if (listener != null) {
                    // The listener is called with a null view, so listeners must not use their
                    // argument; the dialog is dismissed after the listener runs.
                    dialog.setOnConfirmClickListener { listener.onClick(null); errorDialog?.dismiss() }
                }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Built once and reused while the field is non-null, with code formatted into the message.
     * Cancel runs onNegative, dismisses and drops the instance so the next call builds a fresh
     * one; confirm opens app settings and leaves the dialog showing, which onResume relies on to
     * recheck the permission when the user comes back.
     */
    private fun showPermissionDialog(code: String, onNegative: () -> Unit) {
        if (permissionDialog == null) {
            permissionDialog = ConfirmDialog(this).apply {
                setCloseOnBack(true)
                setTitleText(null)
                setMessageText(getString(StringRes.permissionRequiredMessage, code))
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setConfirmText(getString(StringRes.goToSettings))
                setOnCancelClickListener {
                    onNegative()
                    dismiss()
                    permissionDialog = null
                }
                setOnConfirmClickListener { PermissionUtils.openAppSettings(this@BaseActivity) }
                // Only the "ph" country theme swaps the dialog skin, using a name passed through
                // the appearance and skin color suffix helpers.
                if (AppConfig.countryTheme == "ph") {
                    setSkinName("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
                }
            }
        }
        // Repeated calls while the prompt is visible do not show it twice.
        if (permissionDialog?.isShowing != true) {
            permissionDialog?.show()
        }
    }


    /* ---------------- Error Handling ---------------- */

    fun handleError(error: ErrorOutput) {
        // Shorthand for handleRequestError with the dialog closable on back.
        handleRequestError(error, true)
    }

    /**
     * Status 401 goes to the login-expired flow with msg or an empty string. Any other status
     * shows the error dialog; before that, code 2610 or a msg containing "[2610]" is also logged
     * and sent as an analytics event. Example: status 500, code 0, msg "Failed [2610]" logs, sends
     * the event, then shows "Failed [2610]" under the error title.
     */
    fun handleRequestError(error: ErrorOutput, closableOnBack: Boolean) {
        try {
            when (error.statusCode) {
                HTTP_UNAUTHORIZED -> showTokenExpiredDialog(error.msg ?: "", closableOnBack)

                else -> {
                    if (error.code == INVALID_TOKEN_ON_NEW_HOST || error.msg?.contains("[$INVALID_TOKEN_ON_NEW_HOST]") == true) {
                        val tagName = ErrorOutput::class.java.simpleName
                        Log.e(tagName, "Old token used in new host.\nStatus Code:${error.statusCode}, Code:${error.code}, Message:${error.msg}, Info:${error.info}")

                        val event = RegisterEvent("Old Token Used In New Host", false)
                        // The event key is the code as text and its value joins status code, code,
                        // msg and info with ", ".
                        event.addKeyValue(error.code.toString(), "${error.statusCode}, ${error.code}, ${error.msg}, ${error.info}")
                        JAnalyticsInterface.onEvent(this, event)
                    }

                    showDialog(getString(StringRes.errorTitle), error.msg, closableOnBack)
                }
            }
        } catch (ex: Exception) {
            // If anything above throws, a generic error dialog is shown in place of the specific
            // one.
            ex.printStackTrace()
            showErrorDialog(getString(StringRes.errorTitle), getString(StringRes.genericErrorMessage))
        }
    }

    /* ---------------- Activity Lifecycles---------------- */

    override fun attachBaseContext(newBase: Context?) {
        Log.d(TAG, "attachBaseContext: AppConfigManager.getLangCode(this): ${AppConfigManager.getLangCode(newBase)}")
        // Wrapping the context with the saved language means getString and resources in this
        // activity resolve in that language from the start.
        super.attachBaseContext(ContextWrapper(newBase?.applyLanguage(AppConfigManager.getLangCode(newBase))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with the manager's activity list; onDestroy removes it, and
        // showTokenExpiredDialog compares against currentActivity().
        addActivity(this)
        // Each created activity installs a crash handler bound to itself, replacing the previous
        // default; onDestroy sets the default handler to null.
        Thread.setDefaultUncaughtExceptionHandler(RestartOnCrashHandler(this))

        // Collection is bound to this lifecycle: busy true shows the loading dialog, false
        // dismisses it unless keepLoadingFragment is set.
        mainViewModel.busy.collectWithLifecycleOwner(lifecycleOwner = this) {
            if (it) {
                showLoadingFragment()
            } else {
                dismissLoadingFragmentIfNotKept()
            }
        }
        // a jackpot notice from the timeline poll (UserMessageService) brings the jackpot ball
        UserMessageService.jackpotNotifyFlow.collectWithLifecycleOwner(lifecycleOwner = this) { showJackpotBall() }
    }

    /** Puts the jackpot ball (JackpotFloatView) over this screen while a jackpot notice is unread; one ball a screen. */
    private fun showJackpotBall() {
        // Called both from onResume and from the notify flow, so the tag lookup on the decor view
        // is what keeps a second ball from being added. It returns with no notice or a read one;
        // otherwise the full-size overlay goes on top of the content.
        val notice = UserMessageService.jackpotNotifyData ?: return
        if (notice.hasRead || window.decorView.findViewWithTag<View>(JackpotFloatView::class.java.name) != null) return
        addContentView(JackpotFloatView(this).apply { tag = JackpotFloatView::class.java.name }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onDestroy() {
        // The prompt is dismissed so it does not stay attached to the destroyed window; onPause
        // has already unregistered the screenshot observer.
        super.onDestroy()
        removeActivity(this)
        Thread.setDefaultUncaughtExceptionHandler(null)
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so screenshots are watched only while this
        // activity is in the foreground.
        contentResolver.unregisterContentObserver(screenshotObserver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Android delivers empty arrays when a request is interrupted; nothing is handled then.
        if (permissions.isEmpty()) return

        // After a denial, a false rationale answer means the system will not prompt again, so only
        // settings can grant it.
        val isNeverAskAgain = !ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)

        // Only the first permission is checked, and only for request code 258 from the screenshot
        // observer.
        if (permissions[0] == storagePermission
            && requestCode == STORAGE_PERMISSION_REQUEST_CODE
            && grantResults[0] != PackageManager.PERMISSION_GRANTED
        ) {
            // The settings prompt appears only when rationaleShown is exactly false (null does not
            // count) and the system will not ask again; its cancel does nothing extra.
            if (rationaleShown == false && isNeverAskAgain) {
                showPermissionDialog("#3") {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, which also schedules a status bar update through
        // onSkinChanged.
        onSkinChanged(SystemSettingsManager.getSkinStyle())
        // Started on every resume; clearLoginInfo stops it, so after logout it starts again on the
        // next resumed screen.
        startService(Intent(this, UserMessageService::class.java))
        showJackpotBall()

        // After 200 ms the stored kicked-out message, if any, is shown again.
        // showTokenExpiredDialog saves it and only its confirm clears it, so a dialog left
        // unconfirmed reappears on the next resumed top screen.
        lifecycleScope.launch(exceptionHandler) {
            delay(LoginKickedTimeout)
            LoginManager.kickedOutMessage?.let { showTokenExpiredDialog(it) }
        }

        // A language that differs from the one recorded is stored and the whole process is
        // restarted so every screen picks it up.
        val sysLang = AppConfigManager.sysLang
        val newLang = AppConfigManager.newLang
        if (sysLang != newLang) {
            AppConfigManager.sysLang = AppConfigManager.newLang
            restartApp(applicationContext)
        }

        // Returning from settings with the prompt still up rechecks the permission; if granted the
        // prompt is closed, and no new request is made otherwise.
        if (permissionDialog?.isShowing == true) {
            PermissionUtils.checkOrRequestPermission(this, SplashActivity.storagePermission, onPermissionGranted = { permissionDialog?.dismiss(); permissionDialog = null }, onRequestPermission = {})
        }

        // notifyForDescendants is true so inserts of single images under the external images URI
        // reach the observer.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver)
    }

    /**
     * makeRestartActivityTask clears the task and starts the launcher activity, then exit(0) ends
     * the process so all state is reloaded.
     */
    fun restartApp(context: Context) {
        val packageManager: PackageManager = context.packageManager
        val intent: Intent? = packageManager.getLaunchIntentForPackage(context.packageName)
        val mainIntent: Intent? = Intent.makeRestartActivityTask(intent?.component)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * Does nothing while a dialog is held. Otherwise it reuses a fragment found by tag, showing it
     * only if not added, or creates one through its no-argument constructor and shows it; either
     * way it is kept in loadingFragment.
     */
    fun showLoadingFragment() {
        if (loadingFragment == null) {
            val loadingFragmentTag = LoadingDialogFragment::class.java.simpleName
            val fm = supportFragmentManager
            var fragment = fm.findFragmentByTag(loadingFragmentTag) as? LoadingDialogFragment
            if (fragment != null) {
                if (!fragment.isAdded) {
                    fragment.show(fm, loadingFragmentTag)
                }
            }

            if (fragment == null) {
                fragment = LoadingDialogFragment::class.java.getConstructor().newInstance()
                fragment.arguments = null
                fragment.show(fm, loadingFragmentTag)
            }

            loadingFragment = fragment
        }
    }

    /**
     * With keepLoadingFragment set, both the dialog and the field are left as they are.
     */
    fun dismissLoadingFragmentIfNotKept() {
        if (keepLoadingFragment) return
        loadingFragment?.dismiss()
        loadingFragment = null
    }

    // 以下、 EditText 以外の場所をタッチするとキーボードを収容する処理
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only finger-down is checked: raw screen coordinates are compared with the focused
        // EditText's global visible rect. Example: a field at (0,200)-(1080,320) and a touch at
        // y=500 is outside, so the keyboard is hidden and focus cleared. The event is still
        // dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = getCurrentFocus()
            if (v != null && v is EditText) {
                val r = Rect()
                v.getGlobalVisibleRect(r)
                if (!r.contains(ev.getRawX().toInt(), ev.getRawY().toInt())) {
                    hideKeyboard(this)
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses the focused view's window token; with no focused view the token is null.
     */
    fun hideKeyboard(activity: Activity) {
        try {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /* ---------------- Logout Logic ---------------- */

    fun showLogoutDialog() {
        // Confirm runs in order: clear login data, clear the win-bet cache, post LogoutEvent, open
        // Home with HOME(true), and in the test environment also open the login page, then
        // dismiss.
        ConfirmDialog(this@BaseActivity).apply {
            setTitleText(getString(StringRes.logoutTitle))
            setMessageText(getString(StringRes.logoutMessage))
            setOnConfirmClickListener {
                clearLoginInfo()
                clearWinBetCache()
                EventBus.getDefault().post(LogoutEvent())
                this@BaseActivity.openPage(NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
                if (AppConfig.isTestEnvironment) {
                    this@BaseActivity.openLoginPage()
                }
                dismiss()
            }
            show()
        }
    }

    /**
     * Runs on lifecycleScope, so it is cancelled if this activity is destroyed first; errors go to
     * exceptionHandler.
     */
    private fun clearWinBetCache() {
        lifecycleScope.launch(exceptionHandler) {
            UserDataManager.clearWinBetStatisticNoticeCacheList()
        }
    }

    /**
     * TokenやユーザーIDなどのデータを削除する
     */
    fun clearLoginInfo() {
        // Clears user data, login data and the token, then stops both services.
        Log.d("Rowan000000", "clearLoginInfo")
        UserDataManager.clear()
        UserDataManager.setLoginData(null)
        LoginManager.removeToken()
        stopService(Intent(this, UserMessageService::class.java))
        stopService(Intent(this, ChatService::class.java))
    }

    /* ---------------- Token Expiry Handling ---------------- */

    private fun showTokenExpiredDialog(message: String, closableOnBack: Boolean = true) {
        // Only the activity currently on top shows the dialog; others return at once. The message
        // is saved and login data cleared before the dialog appears, so the user is logged out
        // even if the dialog is never confirmed. Confirm clears the saved message, posts
        // LogoutEvent and opens Home.
        if(currentActivity() == this){
            LoginManager.saveKickedOutMessage(message)
            clearLoginInfo()
            val confirmDialog = ConfirmDialog(this).apply {
                setCloseOnBack(closableOnBack)
                setTitleText(getString(StringRes.loginExpiredTitle))
                setMessageText(message)
                setCancelText(null)
                setCanceledOnTouchOutside(false)
            }
            confirmDialog.setOnConfirmClickListener {
                LoginManager.saveKickedOutMessage(null)
                EventBus.getDefault().post(LogoutEvent())
                openPage(NavPage.Main.Home())
                if (AppConfig.isTestEnvironment) {
                    this.openLoginPage()
                }
                confirmDialog.dismiss()
            }
            confirmDialog.setCancelable(false)
            confirmDialog.show()
        }
    }

    /* ---------------- Results Handling ---------------- */

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Forwards the result to every fragment and, through dispatchActivityResultToFragment, to
        // their children. Null entries are logged with the request code in hex, for example 258 as
        // 0x102, and skipped.
        try {
            super.onActivityResult(requestCode, resultCode, intent)
            for (fragment in supportFragmentManager.fragments) {
                if (fragment == null) {
                    Log.w(TAG, "Activity result no fragment exists for index: 0x${Integer.toHexString(requestCode)}")
                    continue
                }

                dispatchActivityResultToFragment(fragment, requestCode, resultCode, intent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The result is set before super.finish so the caller receives it; with the default setting
     * every finish reports RESULT_OK.
     */
    override fun finish() {
        if (saveResultOnFinishValue()) {
            setResultWithExtras()
        }
        super.finish()
    }

    /**
     * Defaults to true from a private field; override to finish without writing the result.
     */
    open fun saveResultOnFinishValue(): Boolean = saveResultOnFinish

    /* ---------------- Skin & Theme ---------------- */

    open fun onSkinChanged(skinStyle: String) {
        // The base version only schedules the status bar update, so overrides need to call super
        // to keep it.
        addIdleLayoutHandler()
    }

    /**
     * The background is a resource named from the lowercased skin style; a style "Red" selects
     * "skin_bar_red".
     */
    open fun updateStatusBarColor() {
        if (!statusBarEnabled) return
        if (statusBarView == null) {
            val statusBarId = resources.getIdentifier("statusBarBackground", "id", "android")
            statusBarView = window.findViewById(statusBarId)
        }
        statusBarView?.let { view ->
            val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
            setBackgroundByName(view, "skin_bar_$skinStyle")
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        // Replaces the default AppCompat delegate with the one returned by
        // SkinAppCompatDelegateImpl.get.
        return androidx.appcompat.app.SkinAppCompatDelegateImpl.get(this, this)
    }

    /**
     * 変数
     */
    protected open var showLotteryPage: Boolean = false
    protected open var bindingSuccess: Boolean = false
    protected open var closeRouter: Boolean = false
    protected open var loginExtra: Boolean = false
    protected open var lotteryGameActive: Boolean = false
    /**
     * Always true here and read only through saveResultOnFinishValue.
     */
    private var saveResultOnFinish: Boolean = true

    protected open val backToHome: Boolean = true
    /**
     * Put as a Serializable extra, so its elements must be serializable when it is set.
     */
    protected open var chatGroupUserList: ArrayList<*>? = null
    protected open var nickName: String? = null
    protected open var bindingPhoneNumber: String? = null

    /**
     * データをIntentに保存して、Activityの結果に設定する
     */
    private fun setResultWithExtras() {
        // Back-to-home, login extra, close router and binding success are always written. The page
        // type is added only when showLotteryPage is true, carrying lotteryGameActive; the list
        // only when non-null; nickname and phone number only when non-empty. The code is always
        // RESULT_OK.
        Intent().run {
            putExtra(ARG_IF_BACK_TO_HOME, backToHome)
            putExtra(ARG_IS_LOGIN_EXTRA, loginExtra)
            if (showLotteryPage) {
                putExtra(ARG_PAGE_TYPE, NavPage.Main.LotteryGame(lotteryGameActive))
            }
            putExtra(ARG_CLOSE_ROUTER, closeRouter)
            putExtra(ARG_BINDING_SUCCESS_RETURN, bindingSuccess)

            if (chatGroupUserList != null) {
                putExtra(ARG_CHAT_GROUP_USER_LIST, chatGroupUserList)
            }
            if (!nickName.isNullOrEmpty()) {
                putExtra(ARG_NICK_NAME_RESULT, nickName)
            }

            if (!bindingPhoneNumber.isNullOrEmpty()) {
                putExtra(ARG_BINDING_PHONE_NUM_RETURN, bindingPhoneNumber)
            }

            setResult(Activity.RESULT_OK, this)
        }
    }

    /**
     * Callback activity result to the Fragment, also the child fragments
     */
    private fun dispatchActivityResultToFragment(fragment: Fragment?, requestCode: Int, resultCode: Int, intent: Intent?) {
        // Depth-first: the fragment gets the result before its children, so nested fragments at
        // any level receive it; a null fragment does nothing.
        fragment?.onActivityResult(requestCode, resultCode, intent)
        fragment?.childFragmentManager?.fragments?.let {
            for (child in it) {
                dispatchActivityResultToFragment(child, requestCode, resultCode, intent)
            }
        }
    }

    /**
     * Updates the status bar color once the main thread is idle, and again on every layout change.
     */
    private fun addIdleLayoutHandler() {
        // The idle handler waits until the main queue has no pending work, when the decor view is
        // laid out, then applies the color and keeps it on each later layout.
        Looper.myQueue().addIdleHandler {
            if (shouldShowLoginBack()) {
                updateStatusBarColor()
                window.decorView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateStatusBarColor() }
            }
            // discard this handler
            false
        }
    }

    /**
     * Clears screenshotReady and restores it after timeout ms (default 1000) on the main looper;
     * the observer ignores changes in between, so one new screenshot is captured once.
     */
    fun pauseScreenshotDetection(timeout: Long = 1000L) {
        screenshotReady = false
        Handler(Looper.getMainLooper()).postDelayed({ screenshotReady = true }, timeout)
    }

    /**
     * スクリンショット作成
     */
    private val screenshotObserver: ScreenshotObserver = ScreenshotObserver(Handler(Looper.getMainLooper()))
    /**
     * Public for reading; only pauseScreenshotDetection changes it.
     */
    var screenshotReady = true
        private set

    /**
     * Inner class so it can reach the activity's permission, media store and capture helpers;
     * change notifications arrive on the main looper.
     */
    inner class ScreenshotObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            uri?.let {
                if (!it.toString().contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) return
                if (!screenshotReady) return
                pauseScreenshotDetection()
                val modelString = Build.MODEL
                // The brand is prefixed unless the model already contains it (case-sensitive):
                // brand "google" and model "Pixel 7" give "google Pixel 7".
                val brandString = if (modelString.contains(Build.BRAND)) modelString else "${Build.BRAND} $modelString"
                val androidVersionString = "Android ${Build.VERSION.RELEASE}"
                // A null versionName gives "vnull".
                val appVersion = this@BaseActivity?.let {
                    val pInfo: PackageInfo? = packageManager
                        ?.getPackageInfo(packageName, 0)
                    "v" + pInfo?.versionName
                }
                val hostUrl = HostManager.loadHostUrl()
                val host = hostUrl.replace("https:", "").replace("www.", "").replace(".com", "").replace(".", "").replace("/", "")
                val userId = UserDataManager.loginData.userId.toString()
                val userAccount = UserDataManager.nickname
                val bundle = bundleOf(
                    SCREEN_SHOT_BRAND to brandString,
                    SCREEN_SHOT_ANDROID_VERSION to androidVersionString,
                    SCREEN_SHOT_APP_VERSION to appVersion,
                    SCREEN_SHOT_HOST to hostUrl,
                    SCREEN_SHOT_USER_ID to userId,
                    SCREEN_SHOT_USER_ACCOUNT to userAccount
                )
                // The bundle is only written to the debug log.
                AppLog.debug("ScreenshotObserver screen_shot, bundle: $bundle")

                // Uses request code 258, matched in onRequestPermissionsResult; the rationale
                // callback records whether a rationale was shown, which that method reads. Only a
                // grant continues to the path check.
                PermissionUtils.requestPermission(
                    this@BaseActivity,
                    storagePermission,
                    STORAGE_PERMISSION_REQUEST_CODE,
                    onShowRationale = { shown -> this@BaseActivity.rationaleShown = shown },
                ) { state ->
                    when (state) {
                        PermissionState.GRANTED -> {
                            checkScreenshotPath(
                                this@BaseActivity,
                                uri,
                                brandString,
                                androidVersionString,
                                appVersion,
                                host,
                                userId,
                                userAccount
                            )
                        }
                        else -> Log.e(TAG, "onChange: DENIED or DENIED_MANY_TIMES")
                    }
                }
            }
        }
        /**
         * Reads the DATA column of the changed row; only a path containing "/Screenshots" goes on.
         * A null path throws inside the try and is printed. After one second on lifecycleScope,
         * the decor view is captured with text such as "google Pixel 7\nAndroid 14 |
         * v1.2\nexample", plus " | id | nickname" on the last line when logged in.
         */
        private fun checkScreenshotPath(activity: BaseActivity, uri: Uri, brandString: String, androidVersionString: String, appVersion: String?, host: String, userId: String, userAccount: String?){
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = activity.contentResolver.query(uri, projection, null, null, null)
            cursor?.use { c ->
                try {
                    if (c.moveToFirst()) {
                        // 获取此文件的绝对路径
                        val columnIndexOrThrow = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val path = c.getString(columnIndexOrThrow)!!
                        if (path.contains("/Screenshots")) {
                            activity.lifecycleScope.launch(exceptionHandler) {
                                delay(1000)
                                val recordText =
                                    "$brandString\n$androidVersionString | $appVersion\n$host${if (LoginManager.isLogin) " | $userId | $userAccount" else ""}"
                                AppLog.debug("createNewScreenshot recordText: $recordText")
                                val decorView = activity.window.decorView
                                activity.captureScreenshot(decorView, recordText)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Runs on the thread started by captureScreenshot. The callback watermarks the bitmap, writes
     * a JPEG at quality 100 named from local time as yyyyMMdd-HHmmss into the public Pictures
     * folder, then scans it into the media store. The outer catch covers failures before the
     * callback, the inner one failures in it.
     */
    private fun createNewScreenshot(view: View, recordText: String) {
        try {
            view.captureViewBitmap(window) { viewBitmap ->
                try {
                val watermarkedBitmap = viewBitmap.watermark(recordText)

                val imagePath = arrayOfNulls<String>(1)
                // Two captures in the same second get the same name, and the later write replaces
                // the earlier file.
                val fileName = "Screenshot_${SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(Date())}.jpg"

                val directory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .path
                )

                val imageFile = File(directory, fileName)

                // The stream is closed only on success. If compress or flush throws, the catch
                // logs the error, and the partly written file stays in Pictures.
                val fos = FileOutputStream(imageFile)
                watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                fos.flush()
                fos.close()
                imagePath[0] = imageFile.absolutePath

                //save data to gallery
                MediaScannerConnection.scanFile(this, imagePath, null, object : MediaScannerConnection.MediaScannerConnectionClient {
                    override fun onMediaScannerConnected() {
                        AppLog.info("createNewScreenshot onMediaScannerConnected")
                    }

                    override fun onScanCompleted(path: String?, uri: Uri?) {
                        AppLog.info("createNewScreenshot onScanCompleted")
                    }
                })
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    AppLog.error("createNewScreenshot fail Exception: ${exception.message}")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppLog.error("createNewScreenshot fail Exception: ${exception.message}")
        }
    }

    /**
     * Copies the view's pixels into a bitmap: PixelCopy on API 26+, drawing onto a canvas below that.
     */
    fun View.captureViewBitmap(window: Window, bitmapCallback: (Bitmap) -> Unit) {
        // On API 26+, PixelCopy copies the view's rectangle from the window surface and calls back
        // on the main looper; if the copy fails the callback is never invoked. Older versions draw
        // the view onto a canvas and call back at once. RGB_565 holds no alpha, and a zero width
        // or height makes createBitmap throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val locationOfViewInWindow = intArrayOf(0, 0)
            getLocationInWindow(locationOfViewInWindow)
            PixelCopy.request(
                window, Rect(
                    locationOfViewInWindow[0], locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + width,
                    locationOfViewInWindow[1] + height
                ), bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        bitmapCallback.invoke(bitmap)
                    }
                }, Handler(Looper.getMainLooper())
            )
        } else {
            val tBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(tBitmap)
            draw(canvas)
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null)
            bitmapCallback.invoke(tBitmap)
        }
    }

    /**
     * Null until the first rationale callback; onRequestPermissionsResult acts only when it is
     * exactly false.
     */
    var rationaleShown: Boolean? = null

    /**
     * Copies into an ARGB_8888 bitmap, then draws a black band at alpha 51 of 255 across the
     * bottom. The band height sums, per line, the text bounds height plus fontMetrics.bottom:
     * three lines of 28 + 8 give 108. Lines are drawn in white at 30 px, starting at the band top
     * plus 32 and moving down 30 per line. Example for 2400 high: band from 2292, baselines 2324,
     * 2354, 2384.
     */
    private fun Bitmap.watermark(recordText: String): Bitmap {
        val watermarkedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(watermarkedBitmap)
        canvas.drawBitmap(this, 0f, 0f, null)

        // 设置水印透明度
        val watermarkPaint = Paint()
        watermarkPaint.color = Color.argb(51, 0, 0, 0)

        // 设置文字样式
        val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = 30f
            textAlign = Paint.Align.LEFT
        }

        // 使用换行符来分段
        val textWidth = textPaint.measureText(recordText)
        val textBounds = Rect()
        val recordTextSplit = recordText.split("\n")
        var totalTextHeight = 0
        recordTextSplit.forEach {
            textPaint.getTextBounds(it, 0, it.length, textBounds)
            totalTextHeight += (textBounds.height() + textPaint.fontMetrics.bottom.toInt())
        }
        // 绘制长方形水印
        val watermarkRect = RectF(
            0f,
            (this.height - totalTextHeight).toFloat(),
            this.width.toFloat(),
            this.height.toFloat()
        )
        canvas.drawRect(watermarkRect, watermarkPaint)

        // textWidth is measured on the whole text, newlines included; width 1080 and textWidth 600
        // give xPos = (1080 - 300) / 2 = 390, and every line starts there.
        var xPos = (this.width - textWidth / 2) / 2
        var yPos = this.height - totalTextHeight + 32f
        recordTextSplit.forEach {
            // 在長方形上繪製文字
            canvas.drawText(it, xPos, yPos, textPaint)
            //文字換行
            yPos += textPaint.textSize
        }
        return watermarkedBitmap
    }

    /**
     * Each call starts a new plain thread for the capture and file write.
     */
    fun captureScreenshot(targetView: View, recordText: String) {
        Thread {
            createNewScreenshot(targetView, recordText)
        }.start()
    }

    companion object {
        private const val TAG = "BaseActivity"
        /**
         * Sent by the observer's permission request and matched in onRequestPermissionsResult.
         */
        private const val STORAGE_PERMISSION_REQUEST_CODE = 258
        private const val HTTP_UNAUTHORIZED = 401
        /**
         * Checked in handleRequestError as the error code and as "[2610]" inside the message.
         */
        private const val INVALID_TOKEN_ON_NEW_HOST = 2610
        /**
         * Milliseconds onResume waits before rechecking the kicked-out message.
         */
        private const val LoginKickedTimeout = 200L

        /**
         * Keys of the result extras written by setResultWithExtras.
         */
        private const val ARG_IF_BACK_TO_HOME = "if_back_to_home"
        private const val ARG_IS_LOGIN_EXTRA = "is_login_extra"
        private const val ARG_PAGE_TYPE = "page_type"
        private const val ARG_CLOSE_ROUTER = "close_router"
        private const val ARG_BINDING_SUCCESS_RETURN = "bindingSuccessReturn"
        private const val ARG_CHAT_GROUP_USER_LIST = "lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_USER_LIST"
        private const val ARG_NICK_NAME_RESULT = "nickNameResult"
        private const val ARG_BINDING_PHONE_NUM_RETURN = "bindingPhoneNumberReturn"

        /**
         * Keys of the bundle the observer only logs.
         */
        private const val SCREEN_SHOT_BRAND = "brand"
        private const val SCREEN_SHOT_ANDROID_VERSION = "android_version"
        private const val SCREEN_SHOT_APP_VERSION = "version"
        private const val SCREEN_SHOT_HOST = "host"
        private const val SCREEN_SHOT_USER_ID = "user_id"
        private const val SCREEN_SHOT_USER_ACCOUNT = "user_account"

        /**
         * READ_MEDIA_IMAGES from API 33 on, READ_EXTERNAL_STORAGE below it; used for the
         * screenshot request and its result check.
         */
        val storagePermission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES
    }
}
