/*
 * Shows the installed app version, asks the backend for the latest Android release, and offers an
 * in-app download and install or an external download link when the remote version is newer.
 * onCreate sets up the views, then starts a version check whose result decides the footer text and
 * whether the two download buttons are visible. The in-app button first gets storage permission
 * where required, streams download progress into the progress bar, and stores the finished APK
 * path, which the same button later passes to the installer. Two intent flags can lock the screen
 * so the user cannot leave it with back.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.version_update

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import app.base.RainTimerActivity
import app.common.view.PermissionState
import app.common.view.collectWithLifecycleOwner
import app.common.view.getResourceId
import app.common.view.PermissionUtils.requestPermission
import app.common.view.setBackgroundByName
import viewbinding.viewBinding as viewbindings
import delegate.viewModel as viewmodels
import env.AppEnvironment
import app.log.AppLog
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityAppVersionUpdateBinding
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.SplashActivity
import app.account.AppViewModelFactory
import app.account.HostViewModel as LaunchViewModel
import app.res.StringRes
import installer.AppUpdater
import updater.UpdateInternal
import app.util.ToastUtils
import app.util.disableBriefly
import app.util.NavigationUtils.openUrl
import app.inject.ViewMode

class AppVersionUpdateActivity : RainTimerActivity() {
    /**
     * Read from the "key_is_force_update" extra in onCreate; when true, onKeyDown swallows the
     * back key.
     */
    private var isForceUpdate = false
    private val launchViewModel by viewmodels<LaunchViewModel>(AppViewModelFactory.getInstance())
    /**
     * Separate from isForceUpdate: this "EXTRA_FORCE_VERSION_UPDATE" flag makes onBackPressed do
     * nothing and hides the back image.
     */
    private val forceUpdateExtra by lazy {
        intent.getBooleanExtra("EXTRA_FORCE_VERSION_UPDATE", false)
    }
    /**
     * Empty until a download reports success; installUpdate reads it when the button is tapped
     * again.
     */
    private var apkFilePath = ""
    private val binding by viewbindings<ActivityAppVersionUpdateBinding>(mode = ViewMode.INFLATE)

    /**
     * Any exception from the installer is logged and shown as a centered toast instead of ending
     * the activity.
     */
    private fun installUpdate() {
        try {
            AppUpdater.installApk(this, apkFilePath)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showCenteredLongToast(this, getString(StringRes.installFailed))
        }
    }

    /**
     * Routes through onBackPressed so the force flag from the intent also blocks this button.
     */
    private fun setupBackButton() {
        binding.imageView.setOnClickListener { onBackPressed() }
    }

    private fun checkStoragePermission() {
        // Below Android 13 the storage permission is requested first, and the download starts only
        // from the result callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 257 is the request code; any result other than GRANTED goes to the denied branch of
            // startDownload.
            requestPermission(
                this,
                SplashActivity.storagePermission,
                257
            ) { rsl ->
                when (rsl) {
                    PermissionState.GRANTED -> startDownload(isGrantPermission = true)
                    else -> startDownload(isGrantPermission = false)
                }
            }
        } else {
            // Android 13 以上的設備不需要請求存儲權限，直接執行下載
            startDownload(isGrantPermission = true)
        }
    }

    private fun isForceFromIntent(): Boolean {
        return forceUpdateExtra
    }

    /**
     * When permission is missing, only a toast is shown and the button stays as it was.
     */
    private fun startDownload(isGrantPermission: Boolean) {
        if (isGrantPermission) {
            // 更新 binding bar 狀態為下載中
            binding.btnInternalDownload.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            UpdateInternal.doInternalDownload(this, listener = object : UpdateInternal.DownloadListener {
                override fun onProgress(progress: Float, total: Long) {
                    AppLog.d("[PreDownload] doInternalDownload onProgress: $progress")
                    // progress is scaled by 100, so a reported 0.42 sets the bar to 42.
                    binding.progressBar.progress = (progress * 100).toInt()
                }

                // Re-enables the button and relabels it install; from then on its click handler
                // calls installUpdate instead of checkStoragePermission.
                override fun onSuccess(apkFilePath: String) {
                    binding.progressBar.progress = 100
                    binding.btnInternalDownload.isEnabled = true
                    binding.btnInternalDownload.setText(StringRes.install)
                    this@AppVersionUpdateActivity.apkFilePath = apkFilePath
                }

                // Handled exactly like onSuccess, so either callback leaves the same button and
                // path state.
                override fun onComplete(apkFilePath: String) {
                    onSuccess(apkFilePath)
                }

                // Hides the bar and re-enables the button so the user can retry the download.
                override fun onError(throwable: Throwable) {
                    binding.btnInternalDownload.isEnabled = true
                    binding.progressBar.visibility = View.GONE
                    ToastUtils.showCenteredLongToast(
                        this@AppVersionUpdateActivity,
                        getString(StringRes.downloadFailed)
                    )
                }
            })
        } else {
            ToastUtils.showCenteredLongToast(this, getString(StringRes.permissionDenied, ""))
        }
    }

    private fun checkAppVersion() {
        val activity = this
        // Shared fallback for network errors, a null payload and parsing failures: shows the
        // installed version, says it is already the latest and hides both download buttons.
        fun showUpdateCheckError(activity: AppVersionUpdateActivity, error: ErrorOutput) {
            Log.e("AppVersionUpdate", "檢查 更新版本 失敗!!!")

            activity.mainViewModel.setLoading(false)
            activity.binding.subtitleText.text =
                "v${activity.packageManager?.getPackageInfo(activity.packageName, 0)?.versionName}"
            activity.binding.footerText.text =
                getString(StringRes.alreadyLatestVersion)

            activity.binding.btnExternalDownload.visibility = View.GONE
            activity.binding.btnInternalDownload.visibility = View.GONE
        }

        // Collection is tied to this activity's lifecycle, and each emitted state updates the
        // loading indicator and the view.
        launchViewModel.checkAppVersion().collectWithLifecycleOwner(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    Log.i("AppVersionUpdate", "檢查 更新版本 成功!!!")
                    try {

                        mainViewModel.setLoading(false)

                        val output = state.data as CheckAppUpdateForAndroidOnlyOutput?
                        if (output == null) {
                            showUpdateCheckError(activity, ErrorOutput())
                            return@collectWithLifecycleOwner
                        }

                        // 判斷是否顯示
                        var show = false


                        // new = [versionPrefix, version]
                        val new = arrayListOf<Int>()
                        // The remote version is expected as prefix_name. If there is no
                        // underscore, get(1) throws, and the catch below takes the error path; a
                        // non-numeric part makes toInt throw the same way.
                        val version = output.version
                        val versionPrefix = version?.split("_")?.get(0) ?: ""
                        val newVersionName = version?.split("_")?.get(1) ?: ""
                        // A blank part counts as 0. For example "3_1.2.4" yields new = [3, 1, 2,
                        // 4].
                        new.add(if (versionPrefix.isBlank()) 0 else versionPrefix.toInt())
                        newVersionName.split(".").forEach { new.add(if (it.isBlank()) 0 else it.toInt()) }

                        // old = [Int(versionCode), version]
                        val old = arrayListOf<Int>()
                        // The installed versionCode is compared against the remote prefix,
                        // followed by each versionName part. For example code 3 and name "1.2.3"
                        // give old = [3, 1, 2, 3].
                        old.add(activity.packageManager?.getPackageInfo(activity.packageName, 0)?.versionCode ?: 0)
                        activity.packageManager?.getPackageInfo(activity.packageName, 0)
                            ?.versionName?.split(".")
                            ?.forEach { old.add(if (it.isBlank()) 0 else it.toInt()) }

                        // The lists are compared element by element only when their lengths match,
                        // and the first element that differs decides the result. With [3,1,2,4]
                        // against [3,1,2,3] the last index gives 4 > 3, so show is true. Equal
                        // lists or lists of different lengths leave show false.
                        run {
                            if (new.size == old.size) {
                                new.forEachIndexed { index, i ->
                                    if (i > old[index]) {
                                        show = true
                                        return@run
                                    } else if (i < old[index]) {
                                        show = false
                                        return@run
                                    }
                                }
                            }
                        }

                        // The subtitle always shows the installed versionName, whatever the
                        // comparison decides.
                        activity.binding.subtitleText.text =
                            "v${activity.packageManager?.getPackageInfo(activity.packageName, 0)?.versionName}"
                        if (show) activity.binding.footerText.text =
                            getString(StringRes.newVersionFound) + "(v$newVersionName)" + getString(
                                StringRes.updatePrompt
                            )
                        else activity.binding.footerText.text =
                            getString(StringRes.alreadyLatestVersion)

                        // Both download buttons are shown or hidden together, following the
                        // comparison result.
                        if (show) {
                            activity.binding.btnExternalDownload.visibility = View.VISIBLE
                            activity.binding.btnInternalDownload.visibility = View.VISIBLE
                        } else {
                            activity.binding.btnExternalDownload.visibility = View.GONE
                            activity.binding.btnInternalDownload.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The exception message goes into the ErrorOutput, and the screen falls
                        // back to the already-latest state.
                        showUpdateCheckError(activity, ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> {
                    showUpdateCheckError(activity, state.error)
                }
            }
        }
    }

    private fun hideImage() {
        binding.imageView.visibility = View.GONE
    }

    /**
     * All buttons and the bar start hidden, and only a successful check with a newer version
     * reveals the buttons.
     */
    private fun setupViews() {
        binding.logoView.setImageResource(getResourceId(this, "mipmap", "home_logo"))
        binding.btnInternalDownload.visibility = View.GONE
        binding.btnExternalDownload.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.btnInternalDownload.setOnClickListener {
            // The button's label picks the action: while it equals the download string a tap
            // starts the permission-and-download path, and any other label installs the saved APK.
            if (binding.btnInternalDownload.text == getString(StringRes.download)) checkStoragePermission()
            else installUpdate()
        }
        binding.btnExternalDownload.setOnClickListener {
            // The button is disabled briefly so repeated taps do not open the link more than once.
            binding.btnExternalDownload.disableBriefly()
            openUrl(
                this, if (AppEnvironment.isDevelopment()) {
                    AppConfigManager.appConfig.mobileAppBackupDownUrl
                } else {
                    AppConfigManager.appConfig.mobileAppDownUrl
                }
            )
        }
    }

    /**
     * Drawable names are built from the lowercased skin style, so "Dark" selects "skin_bar_dark"
     * and "skin_button_capsule_shape_dark".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
        binding.btnInternalDownload.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")
        binding.btnExternalDownload.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }

    /**
     * With the intent force flag set, back does nothing, so the user must update to move on.
     */
    override fun onBackPressed() {
        if (!isForceFromIntent()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        try {
            // Reading the extra is wrapped in try/catch so a failure only logs and leaves the
            // screen non-forced.
            isForceUpdate = intent.getBooleanExtra("key_is_force_update", false)
            if (isForceUpdate) {
                binding.imageView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setupBackButton()
        setupViews()

        // Hides the back image a second time for the other force flag, so either flag removes it.
        if (isForceFromIntent()) {
            hideImage()
        }

        // The check runs after setupViews, so its result overrides the hidden defaults set there.
        checkAppVersion()

        launchViewModel.startServerUrlJob()
    }

    /**
     * Only the back key is consumed, and only while isForceUpdate is set. All other keys go to the
     * base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isForceUpdate) return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

    }
}
