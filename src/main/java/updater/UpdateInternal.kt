/*
 * Starts a background thread that streams the file at url into the app's cache directory and posts
 * every callback through a handler on the main looper. Progress may be posted after each chunk is
 * written. Then onSuccess is posted with the file path once both streams are closed, or onError
 * with any exception raised along the way.
 */
package updater

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl

/**
 * Downloads the update APK into the app's cache, off the main thread; the listener is called on
 * the main thread.
 */
object UpdateInternal {

    interface DownloadListener {
        fun onProgress(progress: Float, downloadSize: Long)
        fun onSuccess(apkFilePath: String)
        fun onComplete(apkFilePath: String)
        fun onError(throwable: Throwable)
    }

    fun doInternalDownload(context: Context, url: String = ApiUrl.getAppDownloadUrl(), listener: DownloadListener) {
        val main = Handler(Looper.getMainLooper())
        // A blank apkName gives update.apk, and each download overwrites the same file.
        val file = File(context.cacheDir, "${AppConfigManager.apkName.ifBlank { "update" }}.apk")
        thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // This is -1 when the server sends no length, which turns progress reporting off.
                val total = connection.contentLengthLong
                var done = 0L
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            // Copied because done keeps changing before the posted lambda runs.
                            // For example, with a total of 200000, a first read of 65536 bytes
                            // posts 0.32768.
                            val size = done
                            if (total > 0) main.post { listener.onProgress(size.toFloat() / total, size) }
                        }
                    }
                }
                connection.disconnect()
                // Posted through the same handler as the progress updates, so it runs after every
                // progress callback.
                main.post { listener.onSuccess(file.absolutePath) }
            } catch (e: Exception) {
                main.post { listener.onError(e) }
            }
        }
    }
}
