/*
 * Lets the user pick one gallery image, compress it with Luban, crop it square with UCrop, then
 * re-encode and upload it as the account avatar; it also uploads chat images and saves bitmaps to
 * public storage. In the avatar chain, a picker result goes to loadPreview, which shows the bitmap
 * and writes it as a private JPEG. uploadPhotoPath then uploads that file, and uploadAvatar
 * registers the returned server path and refreshes profile listeners and the chat service. Both
 * pick methods feed this same chain. Each network step is a flow launched in GlobalScope, and its
 * success and error branches hide LoadingDialog. saveBitmapAsync writes on a worker thread and
 * reports through toasts posted to the UI thread.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.account.AppViewModelFactory
import app.common.view.buildSafeFlow
import app.res.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.language.LanguageConfig
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadImageOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateProfileEvent
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.luck.picture.lib.style.PictureSelectorStyle
import app.ui.LoadingDialogFragment.LoadingDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils

//選圖片的工具類
object PhotoUtil {

    /**
     * Called by uploadImageForChat with the whole response, and only when its success flag is
     * true; a failed upload never reaches this listener.
     */
    interface UploadListener {
        fun onUploaded(output: UploadImageOutput)
    }

    /**
     * Outcome of the avatar chain: onSuccess fires after the server accepts the new icon path, and
     * onFailure fires from handleAvatarUploadError. A failure in the earlier file-upload step only
     * shows a toast and reaches neither method.
     */
    interface ActionListener {
        fun onSuccess()

        fun onFailure()
    }

    private fun showSaveSuccessToast(context: Context) {
        ToastUtils.showCenteredLongToast(
            context,
            context.getString(StringRes.save_image_success)
        )
    }

    private fun showSaveFailedToast(context: Context) {
        ToastUtils.showCenteredLongToast(
            context,
            context.getString(StringRes.save_image_failed)
        )
    }

    /**
     * Used when saving throws an exception; it shows the same save_image_failed text that
     * showSaveFailedToast uses for a null bitmap.
     */
    private fun showSaveErrorToast(context: Context) {
        ToastUtils.showCenteredLongToast(
            context,
            context.getString(StringRes.save_image_failed)
        )
    }

    // Language index passed to the picker for the current app language
    fun getLanguageIndex(context: Context): Int {
        // Maps the stored language code to a picker language constant, e.g. "en_US" gives ENGLISH;
        // any code other than the three listed falls back to VIETNAM.
        return when (AppConfigManager.getLangCode(context)) {
            "zh_CN" -> LanguageConfig.CHINESE
            "vi_VN" -> LanguageConfig.VIETNAM
            "en_US" -> LanguageConfig.ENGLISH
            else -> LanguageConfig.VIETNAM
        }
    }

    /**
     * Rewrites the resource configuration of the given context in place, e.g. "zh_CN" becomes
     * Locale("zh", "CN") and a bare "vi" becomes Locale("vi"). The picker listeners call it so
     * activity strings follow the app language again.
     */
    private fun applyLocale(context: Context, langCode: String) {
        val res = context.resources
        val config = res.configuration
        val dm = res.displayMetrics
        val parts = langCode.split("_")
        val lang = parts[0]
        val country = if (parts.size > 1) parts[1] else ""

        val locale = if (country.isNotEmpty()) Locale(lang, country) else Locale(lang)
        config.setLocale(locale)
        context.createConfigurationContext(config)
        res.updateConfiguration(config, dm)
    }


    /**
     * First network step of the avatar chain: it uploads the local file and, on success, passes
     * the server's relative path on to uploadAvatar, which makes it the account icon.
     */
    private fun uploadPhotoPath(activity: Activity, iconPath: String, callback: ActionListener) {
        Log.d("PhotoUtil", "相片路徑: $iconPath")

        buildSafeFlow(
            isLoading = {},
            onError = {
                showUploadError(activity, it.toErrorOutput())
            },
            onDemand = {
                AppViewModelFactory.getInstance().userRepo.uploadImage(File(iconPath))
            }
        ) { res ->
            if (res.success == true) {
                Log.d("PhotoUtil", "上傳照片成功")

                // The locally cached URL is the host-prefixed form, e.g. host "H" and path
                // "/p.jpg" give "H/p.jpg", while uploadAvatar sends the server only the bare path.
                UserDataManager.loginData.iconUrl =
                    AppConfigManager.appConfig.resServerHost + res.t?.path
                // Keeps userInfo in step with loginData so both hold the same icon URL.
                UserDataManager.userInfo.iconUrl = UserDataManager.loginData.iconUrl

                val path = res.t?.path ?: ""
                uploadAvatar(activity, path, callback)
                // Runs right after uploadAvatar launches its flow without waiting for it;
                // uploadAvatar hides the dialog again when it finishes.
                LoadingDialog.hide(activity)
            } else {
                // A response that arrives but has success not true is turned into an ErrorOutput
                // from its message so it shares the toast logic with thrown errors.
                showUploadError(activity, ErrorOutput(res.msg))
            }
        }.flowOn(Dispatchers.Main).launchIn(GlobalScope)
    }

    /**
     * Shows the server message, or the generic upload_photo_failed text when the message is null
     * or empty (e.g. ErrorOutput(null)), then hides the loading dialog. It does not notify
     * ActionListener.
     */
    private fun showUploadError(activity: Activity, error: ErrorOutput?) {
        Log.e("PhotoUtil", "上傳照片失敗 ==> ${error?.msg}")

        if (error?.msg.isNullOrEmpty()) {
            ToastUtils.showCenteredLongToast(
                activity,
                activity.getString(StringRes.upload_photo_failed)
            )
        } else {
            ToastUtils.showCenteredLongToast(activity, error?.msg)
        }

        LoadingDialog.hide(activity)
    }

    /**
     * Same fallback logic as showUploadError, for the chat upload path, where callers only have a
     * Context.
     */
    private fun showUploadErrorForContext(context: Context, error: ErrorOutput?) {
        Log.e("PhotoUtil", "上傳照片失敗 ==> ${error?.msg}")

        if (error?.msg.isNullOrEmpty()) {
            ToastUtils.showCenteredLongToast(
                context,
                context.getString(StringRes.upload_photo_failed)
            )
        } else {
            ToastUtils.showCenteredLongToast(context, error?.msg)
        }

        LoadingDialog.hide(context)
    }

    /**
     * Writes the decoded bitmap as a quality-100 JPEG into the app-private "Images" directory that
     * getDir creates if needed. The random UUID name means repeated picks never overwrite each
     * other. On IOException the stack trace is printed and the path is still returned.
     */
    private fun saveBitmapToCache(activity: Activity, bitmap: Bitmap): File {
        val cw = ContextWrapper(activity)
        val directory = cw.getDir("Images", Context.MODE_PRIVATE)
        val mypath = File(directory, UUID.randomUUID().toString() + ".jpg")

        try {
            val fos: OutputStream = FileOutputStream(mypath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return mypath
    }

    /**
     * Second avatar step: it tells the server to use the uploaded relative path as the account
     * icon, and on success runs the profile and chat refresh steps in the order below.
     */
    private fun uploadAvatar(activity: Activity, iconPath: String, callback: ActionListener) {
        buildSafeFlow(
            isLoading = {},
            onError = {
                handleAvatarUploadError(activity, callback, it.toErrorOutput())
            },
            onDemand = {
                AppViewModelFactory.getInstance().userRepo.updateIconPath(iconPath)
            }
        ) { res ->
            if (!res.isSuccess) {
                handleAvatarUploadError(activity, callback, res.errorOutput)
                // Leaves only this result lambda, so none of the success steps run after an error.
                return@buildSafeFlow
            }
            Log.d("PhotoUtil", "上傳照片成功")
            ToastUtils.showCenteredLongToast(
                activity,
                activity.getString(StringRes.upload_photo_success)
            )
            callback.onSuccess()

            // Lets every UpdateProfileEvent subscriber know that the avatar, not some other
            // profile field, changed.
            EventBus.getDefault().post(UpdateProfileEvent(UpdateProfileEvent.Type.AVATAR))

            // The chat service is stopped and its cached config cleared. It is started again only
            // when chat auto-login is enabled, so with auto-login off the service stays stopped
            // after an avatar change.
            activity.stopService(Intent(activity, ChatService::class.java))
            ChatManager.chatConfigOutput = null

            if (AppConfigManager.isChatAutoLoginIsOpen()) {
                activity.startService(Intent(activity, ChatService::class.java))
            }

            LoadingDialog.hide(activity)
        }.flowOn(Dispatchers.Main).launchIn(GlobalScope)
    }

    /**
     * Unlike showUploadError there is no fallback text here: the message is shown as given, and
     * the caller's ActionListener is told about the failure.
     */
    private fun handleAvatarUploadError(
        activity: Activity,
        callback: ActionListener,
        error: ErrorOutput?
    ) {
        Log.e("PhotoUtil", "上傳照片失敗 ==> ${error?.msg}")
        ToastUtils.showCenteredLongToast(activity, error?.msg)
        callback.onFailure()

        LoadingDialog.hide(activity)
    }

    /**
     * Uploads a chat image file with userRepo.uploadImageForChat. On success it hides the dialog
     * before handing the response to the listener. On failure it only toasts, using the Context
     * variant because no Activity is passed.
     */
    fun uploadImageForChat(context: Context, photoPath: String, callback: UploadListener) {
        Log.d("PhotoUtil", "相片路徑: $photoPath")

        buildSafeFlow(
            isLoading = {},
            onError = {
                showUploadErrorForContext(context, it.toErrorOutput())
            },
            onDemand = {
                AppViewModelFactory.getInstance().userRepo.uploadImageForChat(File(photoPath))
            }
        ) { res ->
            if (res.success == true) {
                Log.d("PhotoUtil", "上傳照片成功")
                LoadingDialog.hide(context)
                callback.onUploaded(res)
            } else {
                showUploadErrorForContext(context, ErrorOutput(res.msg))
            }
        }.flowOn(Dispatchers.Main).launchIn(GlobalScope)
    }

    /**
     * Opens the gallery for a single image with the app language, the Luban compressor and a
     * square UCrop step. The non-null result goes to loadPreview, which shows it in iv_photo and
     * starts the avatar upload chain.
     */
    fun pickAvatarImage(
        context: Context,
        activity: Activity,
        iv_photo: RoundedImageView,
        callback: ActionListener
    ) {
        PictureSelector.create((activity))
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setLanguage(getLanguageIndex(context))
            .setDefaultLanguage(getLanguageIndex(context))
            .setPermissionDescriptionListener(object : OnPermissionDescriptionListener {
                // Both permission-description callbacks re-apply the stored app language to the
                // activity's resources whenever the picker shows or dismisses that description.
                override fun onDismiss(fragment: Fragment?) {
                    applyLocale(activity, AppConfigManager.getLangCode(context))
                }

                override fun onPermissionDescription(fragment: Fragment?, target: Array<out String>?) {
                    applyLocale(activity, AppConfigManager.getLangCode(context))
                }
            })
            .setCompressEngine(CompressFileEngine { context, src, listener -> compressImages(context, src, listener) })
            .setCropEngine(object : CropEngine {
                // Builds the crop source from the item's available path: a path with an http
                // scheme is parsed as a URI as it stands, and anything else is treated as a local
                // file.
                override fun onStartCrop(
                    fragment: Fragment?,
                    item: LocalMedia?,
                    allSelected: java.util.ArrayList<LocalMedia>,
                    requestCode: Int
                ) {
                    val imagePath = item?.availablePath
                    val source = if (PictureMimeType.isHasHttp(imagePath)) {
                        Uri.parse(imagePath)
                    } else {
                        Uri.fromFile(File(imagePath))
                    }

                    // Cropped output goes to the public Pictures directory, which is created if
                    // absent, under a "CROP_" name from DateUtils with a ".jpeg" extension.
                    val destDir = Environment
                        .getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        )

                    if (!destDir.exists()) {
                        destDir.mkdirs()
                    }

                    val destName = "${DateUtils.getCreateFileName("CROP_")}.jpeg"
                    val destination = Uri.fromFile(File(destDir.absolutePath, destName))
                    val imageCropper = UCrop.of(source, destination)
                    // UCrop loads its images through Glide; assertValidRequest makes each load
                    // return early when the context cannot take the request.
                    imageCropper.setImageEngine(object : UCropImageEngine {
                        override fun loadImage(context: Context?, url: String?, view: ImageView?) {
                            if (!ActivityCompatHelper.assertValidRequest(context)) return
                            if (context != null && view != null) {
                                Glide.with(context)
                                    .load(url)
                                    .into(view)
                            }
                        }

                        // Decodes the URI to a bitmap scaled to the requested width and height and
                        // passes it to UCrop. On failure onCall(null) is sent, so UCrop gets an
                        // answer either way.
                        override fun loadImage(
                            context: Context?,
                            uri: Uri?,
                            width: Int,
                            height: Int,
                            callback: UCropImageEngine.OnCallbackListener<Bitmap>?
                        ) {
                            if (!ActivityCompatHelper.assertValidRequest(context)) return
                            if (context != null) {
                                Glide.with(context)
                                    .asBitmap()
                                    .load(uri)
                                    .override(width, height)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            callback?.onCall(resource)
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            callback?.onCall(null)
                                        }

                                        // Nothing here keeps a reference to the bitmap, so there
                                        // is nothing to release.
                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                            }
                        }
                    })
                    // A 1:1 ratio gives a square crop.
                    imageCropper.withAspectRatio(1f, 1f)
                    // The crop starts only when the fragment is attached to an activity; otherwise
                    // nothing is shown and no crop result follows.
                    fragment?.activity?.let {
                        imageCropper.start(it, fragment, requestCode)
                    }
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null list is ignored, and of a non-null list only the first item is used.
                override fun onResult(media: ArrayList<LocalMedia>?) {
                    if (media != null) {
                        loadPreview(context, activity, media, iv_photo, callback)
                    }
                }

                // Cancelling the picker does nothing; no listener is called.
                override fun onCancel() {}
            })
    }

    /**
     * Same picker chain as pickAvatarImage, with explicit single-selection mode, the default
     * style, no camera tile and compressImagesForChat. Its result also goes through loadPreview
     * into the avatar upload chain.
     */
    fun pickChatImage(
        context: Context,
        activity: Activity,
        iv_photo: RoundedImageView,
        callback: ActionListener
    ) {
        PictureSelector.create((activity))
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setLanguage(getLanguageIndex(context))
            .setDefaultLanguage(getLanguageIndex(context))
            .setPermissionDescriptionListener(object : OnPermissionDescriptionListener {
                override fun onDismiss(fragment: Fragment?) {
                    applyLocale(activity, AppConfigManager.getLangCode(context))
                }

                override fun onPermissionDescription(fragment: Fragment?, target: Array<out String>?) {
                    applyLocale(activity, AppConfigManager.getLangCode(context))
                }
            })
            .setSelectorUIStyle(PictureSelectorStyle())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, src, listener -> compressImagesForChat(context, src, listener) })
            .setCropEngine(object : CropEngine {
                // Crop setup identical to pickAvatarImage: local or http source, public Pictures
                // destination, Glide image engine and a 1:1 ratio.
                override fun onStartCrop(
                    fragment: Fragment?,
                    item: LocalMedia?,
                    allSelected: java.util.ArrayList<LocalMedia>,
                    requestCode: Int
                ) {
                    val imagePath = item?.availablePath
                    val source = if (PictureMimeType.isHasHttp(imagePath)) {
                        Uri.parse(imagePath)
                    } else {
                        Uri.fromFile(File(imagePath))
                    }

                    val destDir = Environment
                        .getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        )

                    if (!destDir.exists()) {
                        destDir.mkdirs()
                    }

                    val destName = "${DateUtils.getCreateFileName("CROP_")}.jpeg"
                    val destination = Uri.fromFile(File(destDir.absolutePath, destName))
                    val imageCropper = UCrop.of(source, destination)
                    imageCropper.setImageEngine(object : UCropImageEngine {
                        override fun loadImage(context: Context?, url: String?, view: ImageView?) {
                            if (!ActivityCompatHelper.assertValidRequest(context)) return
                            if (context != null && view != null) {
                                Glide.with(context)
                                    .load(url)
                                    .into(view)
                            }
                        }

                        override fun loadImage(
                            context: Context?,
                            uri: Uri?,
                            width: Int,
                            height: Int,
                            callback: UCropImageEngine.OnCallbackListener<Bitmap>?
                        ) {
                            if (!ActivityCompatHelper.assertValidRequest(context)) return
                            if (context != null) {
                                Glide.with(context)
                                    .asBitmap()
                                    .load(uri)
                                    .override(width, height)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            callback?.onCall(resource)
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            callback?.onCall(null)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                            }
                        }
                    })
                    imageCropper.withAspectRatio(1f, 1f)
                    fragment?.activity?.let {
                        imageCropper.start(it, fragment, requestCode)
                    }
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // As in pickAvatarImage, only a non-null result goes on to loadPreview, which
                // reads just the first item.
                override fun onResult(media: ArrayList<LocalMedia>?) {
                    if (media != null) {
                        loadPreview(context, activity, media, iv_photo, callback)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Requires at least one item in media; the picker callbacks only check the list for null.
     */
    private fun loadPreview(
        context: Context,
        activity: Activity,
        media: ArrayList<LocalMedia>,
        preview: RoundedImageView?,
        callback: ActionListener
    ) {
        val item = media[0]
        // Picks the most processed file: an item that was both cropped and compressed uses
        // compressPath, one that was only cropped uses cutPath, and anything else falls back to
        // realPath.
        val original = if (item.isCompressed) {
            item.compressPath
        } else if (item.isCut) {
            item.cutPath
        } else {
            item.realPath
        }

        // The upload starts only once Glide has decoded the bitmap: super shows it in the preview
        // view first, then the bitmap is re-saved as a private JPEG and that file is uploaded.
        val target: BitmapImageViewTarget = object : BitmapImageViewTarget(preview) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                super.onResourceReady(resource, transition)
                val myBitmap = saveBitmapToCache(activity, resource)
                uploadPhotoPath(
                    activity, myBitmap.absolutePath ?: "", callback
                )
            }
        }

        Glide.with(context).asBitmap().load(original).into(target);
    }

    /**
     * Luban compresses each URI, leaving files under 100 KB (the ignoreBy threshold) as they are.
     * Every result is reported to the picker under its mediaId, with a null path when compressing
     * that item failed.
     */
    private fun compressImages(
        context: Context,
        mediaList: ArrayList<Uri>,
        listener: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(mediaList)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(mediaId: String?, compressedFile: File?) {
                    listener?.onCallback(mediaId, compressedFile?.absolutePath)
                }

                override fun onError(mediaId: String?, error: Throwable?) {
                    listener?.onCallback(mediaId, null)
                }
            })
            .launch()
    }

    /**
     * Uses the same settings and reporting as compressImages.
     */
    private fun compressImagesForChat(
        context: Context,
        mediaList: ArrayList<Uri>,
        listener: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(mediaList)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(mediaId: String?, compressedFile: File?) {
                    listener?.onCallback(mediaId, compressedFile?.absolutePath)
                }

                override fun onError(mediaId: String?, error: Throwable?) {
                    listener?.onCallback(mediaId, null)
                }
            })
            .launch()
    }

    /**
     * Saves into Pictures/Lottery and falls back to DCIM/Camera only when creating that folder
     * fails. mkdir creates just the last level. If both attempts fail, the write below throws and
     * the catch shows the error toast.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap?, context: Context, activity: Activity) {
        try {
            if (bitmap != null) {
                var isDir = true;
                var sdCardDir =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Lottery"
                    )

                if (!sdCardDir.exists()) {
                    isDir = sdCardDir.mkdir()
                    if (!isDir) {
                        Log.d("PhotoUtil", " DIRECTORY_PICTURES mkdir() fail")
                        sdCardDir =
                            File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DCIM
                                ),
                                "Camera"
                            )

                        if (!sdCardDir.exists()) {
                            isDir = sdCardDir.mkdir()
                            if (!isDir) {
                                Log.d("PhotoUtil", " DIRECTORY_DCIM  mkdir() fail")
                            }
                        }
                    }
                }

                val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                val date = Date()
                // Names have second resolution, so two saves in the same second share a name and
                // the later one overwrites the earlier.
                val fileName = dateFormat.format(date) + ".jpg"
                val sdImageMainFile = File(sdCardDir.path + File.separator + fileName)
                val fos = FileOutputStream(sdImageMainFile)

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                fos.flush()
                fos.close()

                // Registers the new file with the media scanner so gallery apps can list it; the
                // client callbacks only log.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(sdImageMainFile.absolutePath),
                    null,
                    object : MediaScannerConnection.MediaScannerConnectionClient {
                        override fun onMediaScannerConnected() {
                            Log.d("PhotoUtil", "onMediaScannerConnected")
                        }

                        override fun onScanCompleted(path: String?, uri: Uri?) {
                            Log.d("PhotoUtil", "onMediaScannerConnected")
                        }
                    })

                // This code runs on saveBitmapAsync's worker thread, so each toast is posted to
                // the UI thread.
                activity.runOnUiThread {
                    showSaveSuccessToast(context)
                }
            } else {
                // A null bitmap writes nothing and shows the failed toast.
                activity.runOnUiThread {
                    showSaveFailedToast(context)
                }
            }
        } catch (e: Exception) {
            // Any exception, including a file that cannot be created, shows the error toast and
            // prints the stack trace.
            activity.runOnUiThread {
                showSaveErrorToast(context)
            }
            e.printStackTrace();
        }
    }

    /**
     * Starts the gallery save on a new plain thread and returns at once; the caller learns the
     * outcome only through the toasts.
     */
    fun saveBitmapAsync(context: Context, activity: Activity, bitmap: Bitmap?) {
        val saveTask = Thread {
            saveBitmapToGallery(bitmap, context, activity)
        }

        saveTask.start()
    }

}
