/*
 * Runs the launch screen: it shows device and app version text over a splash image, then drives
 * startup from the view model's state flows and ends by opening the main or login page. Host state
 * goes Idle to Success, which starts the server-URL job; that result feeds the update check, which
 * either continues, offers a store link, or downloads an APK after storage permission is granted.
 * Permission handling moves through request codes 257 and 258, the shared `storageDenied` flag,
 * and two reusable dialogs (`updateDialog`, `loadingDialog`), with `onResume` re-checking
 * permission after a visit to app settings. `loadingView` exists only after the Idle state has
 * been handled.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import app.common.view.PermissionState
import app.common.view.PermissionUtils
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.navigation.AppConfig
import app.ui.binding.IconTitleItemBinding
import dialog.UpdateDialog
import app.inject.FragmentBindingFactory as BindingFactory
import app.inject.ViewMode
import installer.AppUpdater
import com.bumptech.glide.request.RequestOptions
import app.res.StringRes
import app.binding.ViewBindingProperty
import app.ui.ConfirmDialog
import app.ui.LoadingView3 as LoadingAnimView
import app.ui.LoadingView
import app.ui.LoadingView2 as SimpleLoadingView
import app.util.applyLanguage
import app.util.NavigationUtils
import app.util.UpdateChecker
import app.util.openLoginPage
import app.util.openPage
import app.account.AppViewModelFactory
import app.account.HostViewModel as LaunchViewModel
import app.account.HostViewModel.HostState
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SharedPreferencesManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.changeSkin
import lanbezo.zywx.wbpalmstar.uex11818.model.data.getSkinStyleFromName
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.update.DownloadApkService

class SplashActivity : BaseActivity() {
    companion object {
        /**
         * Below Android 13 this is READ_EXTERNAL_STORAGE, otherwise READ_MEDIA_IMAGES; the same
         * value is used both to request the permission and to match results.
         */
        val storagePermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            android.Manifest.permission.READ_MEDIA_IMAGES
        }
        /**
         * Set to true in applyLanguageAndSkin when the default skin is used; it lives in the
         * companion, so it keeps its value across activity instances for the life of the process.
         */
        var defaultSkinApplied = false
        var splashShowing = true
    }

    /**
     * ViewModelProvider(this, factory) scopes the view model to this activity, and it is created
     * on first access.
     */
    private val launchViewModel: LaunchViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, LaunchViewModel>> { factory ->
        ViewBindingProperty { _: ComponentActivity -> ViewModelProvider(this, factory).get(LaunchViewModel::class.java) }
    }
    private val binding: IconTitleItemBinding by ViewBindingProperty { _: ComponentActivity ->
        BindingFactory.create(this, IconTitleItemBinding::class.java, ViewMode.INFLATE)
    }
    /**
     * Built once in showPositiveDialog and reused, so the positive listener passed on the first
     * call stays in place for later calls.
     */
    private var updateDialog: UpdateDialog? = null
    /**
     * Holds the permission-denied explanation dialog; onResume treats it being visible as a sign
     * that the user may be returning from app settings.
     */
    private var loadingDialog: ConfirmDialog? = null
    /**
     * Stays null until the first PermissionUtils callback sets it; the checks below compare it
     * with false, so null is handled like true.
     */
    private var storageDenied: Boolean? = null
    /**
     * Assigned only in addLoadingView on the Idle state; applyLanguageAndSkin reads it, so a
     * Success state arriving before Idle would throw.
     */
    private lateinit var loadingView: LoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved language is applied before super.onCreate and before the layout is inflated.
        AppConfig.setContext(applicationContext.applyLanguage(AppConfigManager.getLangCode(this)))
        setClosableOnBack(false)
        super.onCreate(savedInstanceState)
        setContentView(binding.container)
        // Together with the transparent status bar, this lets the splash image draw behind the
        // status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.setStatusBarColor(Color.TRANSPARENT)

        val brand = Build.BRAND.toString()
        var model = Build.MODEL.toString()
        // Prefix the brand only when the model name does not already contain it
        if (!model.contains(brand)) {
            model = "$brand $model"
        }
        // For example, brand "samsung", model "SM-G991B" and release "13" give "samsung
        // SM-G991B-13" on the first line and versionName on the second; the contains check is
        // case-sensitive.
        binding.titleView.text = "$model-${Build.VERSION.RELEASE}\n${packageManager?.getPackageInfo(packageName, 0)?.versionName}"
        loadSplashBackground()
        markFirstOpenPopShown()
        AppConfigManager.checkAgentInfo()
        // The three collectors must be registered in this order inside onCreate; observeNavState
        // triggers the host job, and that chain eventually emits the values checkAppUpdate waits
        // for.
        openWelcomePage()
        observeNavState()
        checkAppUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs are dismissed so they do not outlive the activity window; only loadingDialog is
        // also cleared, since onResume tests it.
        updateDialog?.dismiss()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty array means the request was interrupted, and returning here also prevents an
        // index error on permissions[0].
        if (permissions.isEmpty()) return
        // shouldShowRequestPermissionRationale is true after an earlier denial without "don't ask
        // again", so a false value together with storageDenied == false leads to the settings
        // dialog.
        val doNotAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)
        if (permissions[0] == storagePermission) {
            when (requestCode) {
                // Code 257 comes from the first request; if it is denied, the user gets another
                // chance through the storage dialog.
                257 -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startApkDownload()
                    } else {
                        if (storageDenied == false && !doNotAskAgain) {
                            // On the negative button, openDownloadPage first runs its lambda,
                            // which shows the storage dialog again, and then opens the download
                            // URL.
                            showPermissionDialog("#3") { openDownloadPage { showStoragePermissionDialog() } }
                        } else {
                            showStoragePermissionDialog()
                        }
                    }
                }
                // Code 258 comes from the repeated request; if it is denied, the flow falls back
                // to the browser download page.
                258 -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startApkDownload()
                    } else {
                        if (storageDenied == false && !doNotAskAgain) {
                            showPermissionDialog("#4") { openDownloadPage() }
                        } else {
                            openDownloadPage()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadingDialog?.let {
            if (it.isShowing) {
                // The positive button of the permission dialog opens app settings without closing
                // the dialog, so here a granted permission starts the download and closes it; if
                // permission is still denied, the empty callback leaves the dialog up.
                PermissionUtils.checkOrRequestPermission(this, storagePermission, {
                    startApkDownload()
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }, {})
            }
        }
    }

    private fun markFirstOpenPopShown() {
        GameConfigManager.isFirstOpenPopImageDialog = true
    }

    private fun addLoadingView() {
        // The animated loader is used only when a drawable named anim_loading exists, meaning
        // getResourceId returns a non-zero value.
        val view: LoadingView = if (ResourceUtils.getResourceId(this, "drawable", "anim_loading") != 0) {
            LoadingAnimView(this)
        } else {
            SimpleLoadingView(this)
        }
        // ConstraintSet addresses views by id, so a generated id is required before the
        // constraints below can be applied.
        view.id = View.generateViewId()
        view.setMessage(getString(StringRes.loading))
        view.setVerticalBias(0.8f)
        binding.container.addView(view)
        loadingView = view

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.container)
        // Zero width and height, with all four edges tied to the parent, make the view fill the
        // container; the 0.8 vertical bias then places its message toward the bottom.
        constraintSet.constrainWidth(view.id, 0)
        constraintSet.constrainHeight(view.id, 0)
        constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.container)
    }

    private fun applyLanguageAndSkin(config: ConfigOutput.Data?) {
        val savedLanguage = SharedPreferencesManager(this).get("languageKey")
        val langCode = AppConfigManager.findLangCodeByNation()

        // The language derived from the nation is applied only when the user has no saved
        // language; otherwise the choice made in onCreate stays.
        if (savedLanguage.isNullOrEmpty()) {
            AppConfig.setContext(applicationContext.applyLanguage(langCode))
        }

        // The message is fetched again through a context with the current language so that it
        // reflects any change made above.
        loadingView.setMessage(applyLanguage(AppConfigManager.getLangCode(this)).getString(StringRes.loading))
        // With the default skin, the style named by the remote config's defaultSkin is used (a
        // null config passes a null name); otherwise the stored skin style is used.
        if (SystemSettingsManager.isDefaultSkin()) {
            defaultSkinApplied = true
            onSkinChanged(changeSkin(getSkinStyleFromName(config?.defaultSkin)?.name))
        } else {
            onSkinChanged(changeSkin(SystemSettingsManager.getSkinStyle()))
        }
    }

    private fun loadSplashBackground() {
        val resId = ResourceUtils.getResourceId(this, "mipmap", "splash_bg")
        // The same local resource serves as the error fallback, and disk caching is turned off for
        // it.
        Glide.with(this).asDrawable().load(resId)
            .apply(RequestOptions().error(resId).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(binding.imageView)
    }

    private fun observeNavState() {
        // Idle adds the loader and fetches the host list; Success applies language and skin and
        // then starts the server-URL job. Both error states show a dialog whose action retries
        // through startConfigJob, and any other state is ignored.
        launchViewModel.hostState.collectWithLifecycleOwner(this) {
            when (it) {
                HostState.Idle -> {
                    addLoadingView()
                    launchViewModel.startHostListJob()
                }
                is HostState.Success -> {
                    applyLanguageAndSkin(it.config.t)
                    launchViewModel.startServerUrlJob()
                }
                is HostState.RemoteHostError -> {
                    showMessageDialogWithAction(
                        getString(StringRes.remoteHostError)
                    ) { launchViewModel.startConfigJob() }
                }
                is HostState.LocalHostError -> {
                    showMessageDialogWithAction(
                        getString(StringRes.localHostError)
                    ) { launchViewModel.startConfigJob() }
                }
                else -> {}
            }
        }
    }
    private fun checkAppUpdate() {
        // A Success with null data and an Error are treated alike: both log the failure and
        // continue startup. A non-null result is stored and then compared against the installed
        // version; loading states fall through to else.
        launchViewModel.serverUrlState.collectWithLifecycleOwner(this) {
            when(it) {
                is RepoApiResult.Success -> {
                    val result = it.data
                    if (result == null) {
                        logUpdateCheckFailure()
                    } else {
                        AppConfigManager.setAppUpdate(result)
                        // If package info cannot be read, the version code falls back to 0 and the
                        // version name to an empty string.
                        val versionCode = packageManager?.getPackageInfo(packageName, 0)?.versionCode ?: 0
                        val versionName = packageManager?.getPackageInfo(packageName, 0)?.versionName
                        if (UpdateChecker.isUpdateAvailable(result, versionCode, versionName ?: "")) {
                            handleUpdateCheck(isNeedUpdate = true)
                        } else {
                            handleUpdateCheck(isNeedUpdate = false)
                        }
                    }
                }
                is RepoApiResult.Error -> logUpdateCheckFailure()
                else -> {}
            }
        }
    }


    private fun logUpdateCheckFailure() {
        Log.e("SplashActivity", "檢查 APP 更新版本 失敗!!!")
        // Records that no update data was obtained before startup moves on.
        AppConfigManager.setAppUpdateConfigEmpty(true)
        navigateToMain()
    }

    /**
     * With no update, AppUpdater is told the update was skipped. When an update exists and a store
     * URL is set, the store dialog is shown; otherwise an in-app APK download follows, which first
     * needs storage permission.
     */
    private fun handleUpdateCheck(isNeedUpdate: Boolean) {
        if (!isNeedUpdate) {
            AppUpdater.onUpdateSkipped(this)
            navigateToMain()
        } else if (!AppConfigManager.getStoreURL().isNullOrBlank()) {
            showStoreUpdateDialog()
        } else {
            requestStoragePermission()
        }
    }

    private fun startApkDownload() {
        // Without install permission, the update dialog is rebuilt so its positive button can
        // request that permission. Otherwise the download is handed to DownloadApkService, and the
        // splash screen leaves while the service keeps running.
        if (AppUpdater.isInstallPermissionMissing(this)) {
            updateDialog?.dismiss()
            showUpdateDialog()
        } else {
            startService(Intent(this, DownloadApkService::class.java))
            navigateToMain()
        }
    }

    private fun requestStoragePermission() {
        // The first callback stores the flag used later in onRequestPermissionsResult; the second
        // maps the outcome, and 257 matches the first branch there.
        PermissionUtils.requestPermission(this, storagePermission, 257, {
            storageDenied = it
        }, {
            when (it) {
                PermissionState.GRANTED -> startApkDownload()
                PermissionState.DENIED -> showStoragePermissionDialog()
                PermissionState.DENIED_MANY_TIMES -> showPermissionDialog("#1") {
                    showStoragePermissionDialog()
                }
                else -> {}
            }
        })
    }

    private fun requestStoragePermissionAgain() {
        PermissionUtils.requestPermission(this, storagePermission, 258, {
            storageDenied = it
        }, {
            when (it) {
                PermissionState.GRANTED -> startApkDownload()
                PermissionState.DENIED -> openDownloadPage()
                // On this second attempt, both kinds of denial end at the browser download page
                // instead of another request.
                PermissionState.DENIED_MANY_TIMES -> showPermissionDialog("#2") { openDownloadPage() }
                else -> {}
            }
        })
    }

    private fun navigateToMain() {
        // The isFinishing guard keeps navigation to a single time when several paths, such as
        // dialog buttons and flow results, reach this method.
        if (!isFinishing) {
            if (AppConfig.isTestEnvironment) {
                openLoginPage()
            } else {
                openPage(NavPage.Main.Home())
            }
            finish()
        }
    }

    private fun openWelcomePage() {
        // Any emission, whatever its value, opens the maintenance web page at staticResDomain plus
        // "/wh.html" and closes the splash screen.
        launchViewModel.maintainFlow.collectWithLifecycleOwner(this) {
            NavigationUtils.openWebPage(this, ApiUrl.staticResDomain() + "/wh.html", getString(StringRes.maintenanceTitle))
            finish()
        }
    }

    private fun showUpdateDialog() {
        val dialog = UpdateDialog(this).apply {
            setupUpdateDialog()
            setPositiveButton { AppUpdater.requestInstallPermission(this@SplashActivity) }
            // When newerVersionFound is true, no negative button is added, so the update cannot be
            // skipped; skipping saves the current time as the last time the update was shown.
            if (!UpdateChecker.newerVersionFound) {
                setNegativeButton {
                    AppConfigManager.saveLastShowUpdateTime(System.currentTimeMillis())
                    navigateToMain()
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    private fun showStoreUpdateDialog() {
        showPositiveDialog {
            val storeUrl = AppConfigManager.getStoreURL()
            val url = storeUrl?.let {
                if (!it.startsWith("http://") && !it.startsWith("https://")) {
                    "https://$it"
                } else {
                    it
                }
            }
            NavigationUtils.openUrl(this, url)
        }
    }

    private fun showStoragePermissionDialog() {
        showPositiveDialog { requestStoragePermissionAgain() }
    }

    private fun openDownloadPage(doDismiss: (() -> Unit)? = null) {
        doDismiss?.invoke()
        val forTest = AppConfig.isTestEnvironment
        // The test environment uses the backup download URL; a blank URL shows a message naming
        // which URL is missing, instead of launching a view intent.
        val url = if (forTest == true)
            AppConfigManager.getAppConfig().mobileAppBackupDownUrl
        else
            AppConfigManager.getAppConfig().mobileAppDownUrl
        if (url.isNullOrBlank()) {
            showMessageDialog(
                getString(if (forTest) StringRes.backupDownloadUrlEmpty else StringRes.downloadUrlEmpty)
            )
            return
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun showPositiveDialog(onPositiveListener: View.OnClickListener) {
        if (updateDialog == null) {
            updateDialog = UpdateDialog(this).apply {
                setupStoreDialog()
                setPositiveButton(onPositiveListener)
                if (!UpdateChecker.newerVersionFound) {
                    setNegativeButton {
                        AppConfigManager.saveLastShowUpdateTime(System.currentTimeMillis())
                        navigateToMain()
                        dismiss()
                    }
                }
            }
        }
        if (updateDialog?.isShowing == true) return
        updateDialog?.show()
    }

    private fun showPermissionDialog(dialogCode: String, onNegative: ()->Unit) {
        // The dialog is built once and reused until its negative button clears the field, so while
        // it exists a later call keeps the earlier code and callback. The code ("#1" to "#4") is
        // placed in the message to show which denial path led here.
        if (loadingDialog == null) {
            loadingDialog = ConfirmDialog(this).apply {
                setTitleVisible(true)
                setTitle(null)
                setMessage(getString(StringRes.permissionDeniedMessage, dialogCode))
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setNegativeText(getString(StringRes.permissionDialogNegative))
                setNegativeButton {
                    onNegative()
                    dismiss()
                    loadingDialog = null
                }
                setPositiveButton {
                    PermissionUtils.openAppSettings(this@SplashActivity)
                }

                // Only the "ph" country theme gets a skin name, built by adding the appearance and
                // skin-color suffixes.
                if (AppConfig.getCountryTheme() == "ph") {
                    setSkinName(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")))
                }
            }
        }
        if (loadingDialog?.isShowing == true) return
        loadingDialog?.show()
    }
}
