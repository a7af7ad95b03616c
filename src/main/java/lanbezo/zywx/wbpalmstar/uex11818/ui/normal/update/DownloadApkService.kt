/*
 * Starts an in-app APK download through UpdateInternal when the service is bound or started, and
 * publishes the finished file path through a shared StateFlow. The path lives in the companion
 * object, so observers read it without holding the service. Binding and starting each call
 * startDownload.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.update

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.navigation.AppConfig
import app.common.view.exceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.log.AppLog
import app.res.StringRes
import app.util.ToastUtils
import updater.UpdateInternal

/**
 * download service
 */
class DownloadApkService : LifecycleService() {

    /**
     * Empty binder with no methods: binding only triggers the download.
     */
    private val binder = object : Binder() {}

    companion object {
        /**
         * Only the listener's success path writes this, and nothing here clears it, so a later
         * path replaces the earlier one.
         */
        private val apkPathState = MutableStateFlow("")
        val apkPath: StateFlow<String> = apkPathState.asStateFlow()
    }

    private fun startDownload() {
        AppLog.d("[PreDownload] start download apk")
        // the second parameter keeps its default value
        UpdateInternal.doInternalDownload(this, listener = object : UpdateInternal.DownloadListener {

            override fun onProgress(progress: Float, downloadSize: Long) {
                AppLog.d("[PreDownload] doInternalDownload onProgress: $progress")
            }

            override fun onSuccess(apkFilePath: String) {
                // The path is set directly on the state flow, so it is published even after the
                // service is destroyed.
                apkPathState.value = apkFilePath
            }

            override fun onComplete(apkFilePath: String) {
                // Delegates to onSuccess, so both callbacks publish the path the same way.
                onSuccess(apkFilePath)
            }

            override fun onError(throwable: Throwable) {
                // Errors are neither logged nor rethrown; apkPath keeps its previous value.
                ToastUtils.showCenteredLongToast(
                    this@DownloadApkService,
                    AppConfig.context.getString(StringRes.download_error)
                )
            }
        })
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        startDownload()
        return binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startDownload()
        return super.onStartCommand(intent, flags, startId)
    }

}
