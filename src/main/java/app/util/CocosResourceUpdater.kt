/*
 * Decides whether the Cocos web-mobile bundle needs replacing and, if so, downloads a zip and
 * unpacks it into the app's external Downloads folder. Callers get the shared object through
 * getOrCreate, set the target with setVersion and setDownloadUrl, and then call checkUpdate.
 * checkUpdate first compares the bundled asset config's version with the target. If the bundled
 * one is older, it also compares the already extracted config's version. When both are older, a
 * coroutine downloads the zip with resume support, extracts it under zipName and deletes the
 * archive, and isDownloading blocks a second concurrent run.
 */
package app.util

import android.content.Context
import android.os.Environment
import android.util.Log
import app.common.view.exceptionHandler
import app.zip.ZipExtractor
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class CocosResourceUpdater(private val context: Context) {

    private val TAG: String = CocosResourceUpdater::class.java.simpleName

    /**
     * Directory name under Downloads that receives the extracted files; getConfigFile and
     * getIndexFile read from it.
     */
    private var zipName: String = "zipCocos"
    private var zipFileName: String = ""
    private var downloadUrl: String = ""
    /**
     * Guards unzipInBackground so that only one download runs at a time; it is reset on both
     * success and failure.
     */
    private var isDownloading = false
    private var version: String = ""

    /**
     * 檢查是否需要更新
     */
    private fun needsUpdate(): Boolean {

        val json = readAsset(context, "cocos/web-mobile/config.json")
        val version = parseVersion(json)


        // 比较版本
        if (version.let {
                // A negative result means the bundled asset is older than the target set by
                // setVersion, so the extracted copy is checked next.
                compareVersions(
                    it,
                    this@CocosResourceUpdater.version
                )
            } < 0
        ) {
            Log.d(TAG, "本地AssetFile: $version is smaller than ${this@CocosResourceUpdater.version}")


            return try {
                //獲取檔案版本號
                val downloadedJson = getConfigFile().readText()

                val version = parseVersion(downloadedJson)

                Log.d(TAG, "下載後的 Version - $version")
                // 比较版本
                val compareVersions =
                    compareVersions(version, this@CocosResourceUpdater.version) < 0

                Log.d(
                    TAG,
                    "Download AssetFile: $version is smaller than ${this@CocosResourceUpdater.version} = $compareVersions"
                )
                compareVersions

            } catch (e: Exception) {
                e.printStackTrace()
                true
            }

        } else if (version.let {
                compareVersions(
                    it,
                    this@CocosResourceUpdater.version
                )
            } > 0) {
            Log.d(TAG, "$version is greater than ${this@CocosResourceUpdater.version}")
            return false
        } else {
            Log.d(TAG, "$version same")
            return false
        }


    }

// 自定義版本比較邏輯
    private fun compareVersions(version1: String?, version2: String?): Int {
        if (version1 == null && version2 == null) return 0
        if (version1 == null) return -1
        if (version2 == null) return 1

        // Non-numeric parts count as 0, so "1.x" compares like "1.0".
        val v1Parts = version1.split(".").map { it.toIntOrNull() ?: 0 }
        val v2Parts = version2.split(".").map { it.toIntOrNull() ?: 0 }

        val maxLength = minOf(v1Parts.size, v2Parts.size)

        for (i in 0 until maxLength) {
            if (v1Parts[i] < v2Parts[i]) return -1
            if (v1Parts[i] > v2Parts[i]) return 1
        }
        // When the shared parts are equal, the longer version is greater, so "1.2" against "1.2.0"
        // gives -1.
        return v1Parts.size.compareTo(v2Parts.size)
    }


    private fun downloadFile(url: String): File {
        val fileURL = URL(url)
        val urlConnection = fileURL.openConnection() as HttpURLConnection
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            zipFileName
        )
        // Bytes left in the file by an earlier attempt are kept, and only the remainder is
        // requested.
        val fileSize: Long = file.length()
        if (fileSize > 0) {
            urlConnection.setRequestProperty("Range", "bytes=$fileSize-")
        }
        urlConnection.connect()
        // On a 206 reply, contentLength covers only the remaining bytes, so the existing size is
        // added: 400 bytes on disk plus 600 sent gives 1000.
        val expectedLength: Long =
            if (urlConnection.responseCode == HttpURLConnection.HTTP_PARTIAL) fileSize + urlConnection.contentLength.toLong()
            else urlConnection.contentLength.toLong()

        val inputStream = BufferedInputStream(urlConnection.inputStream)
        // The file is opened in append mode so that resumed bytes follow the partial file.
        val outputStream = FileOutputStream(file, true)

        val buffer = ByteArray(1024)
        var len: Int

        while ((inputStream.read(buffer).also { len = it }) != -1) {
            outputStream.write(buffer, 0, len)
        }
        outputStream.close()
        inputStream.close()
        urlConnection.disconnect()

        // A size mismatch deletes the file, so the next attempt starts from zero rather than
        // resuming.
        if (file.length() != expectedLength) {
            file.delete()
            throw RuntimeException("File download incomplete.")
        }
        Log.d(TAG, "download finish")
        return file
    }

    private fun unzipInBackground() {

        if (isDownloading) return
        isDownloading = true

        // 执行异步下载和解压操作
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val file = downloadFile(downloadUrl)

                val destinationDir =
                    File(
                        context.getExternalFilesDir(
                            Environment.DIRECTORY_DOWNLOADS
                        ), zipName
                    ).absolutePath
                val zipExtractor = ZipExtractor(file)

                zipExtractor.extract(destinationDir)
                // The zip is removed only after extraction succeeds; if extraction throws, it
                // stays in place.
                file.delete()

                isDownloading = false
                Log.d(TAG, "zip Finish")
            } catch (e: Exception) {
                isDownloading = false
                Log.d(TAG, "Error downloading or unzipping file: ${e.message}")
            }
        }
    }



    private fun parseVersion(json: String): String {
        return try {
            val jsonObject = JSONObject(json)
            // This throws JSONException when the key is missing or the text is not JSON, and both
            // cases return an empty string.
            jsonObject.getString("version")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns as soon as the coroutine is launched, not when the download finishes. setVersion and
     * setDownloadUrl must be called first, because the check and the download read their values.
     */
    suspend fun checkUpdate() {

        // 检查是否需要更新
        if (!needsUpdate()) {
            return
        }
        // 后台线程进行下载和解压操作
        unzipInBackground()
    }

    fun getConfigFile(): File {
        val zipFile = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            zipName
        )
        // Resolves inside the folder that unzipInBackground extracts into, so the file exists only
        // after a completed update.
        return File(zipFile, "/web-mobile/config.json")
    }

    fun getIndexFile(): File {
        val zipFile = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            zipName
        )
        return File(zipFile, "/web-mobile/index.html")
    }

    fun readAsset(context: Context, fileName: String?): String {
        val assetManager = context.assets
        return try {
            // 打开资产文件
            val inputStream: InputStream = assetManager.open(fileName!!)
            // 将 InputStream 内容读取为字符串
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: CocosResourceUpdater? = null

        fun getOrCreate(context: Context): CocosResourceUpdater {
            // Double-checked locking: the volatile read skips the lock once the object exists, and
            // the second check inside the lock stops two threads from building separate objects.
            // The first caller's context is kept afterwards.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CocosResourceUpdater(context).also { INSTANCE = it }
            }
        }



        // 提供外部调用的方法并添加参数
        fun buildDownloadUrl(host: String, version: String): String {
            // Prefixes the host with "download." and names the zip after the version under the
            // qwcocos path.
            return "https://download.$host/qwcocos/$version.zip"
        }

    }





    fun setVersion(name: String): CocosResourceUpdater {
        // Writes to the companion's INSTANCE, the object getOrCreate hands out, and returns this
        // for chaining; the zip file name follows the version.
        INSTANCE?.version = name
        INSTANCE?.zipFileName = "$name.zip"
        return this
    }

    fun setDownloadUrl(host: String, version: String): CocosResourceUpdater {
        INSTANCE?.downloadUrl = buildDownloadUrl(host, version)

        return this
    }

}
