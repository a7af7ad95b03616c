/*
 * Opens the PictureSelector image gallery, compresses picks with Luban, crops them square with
 * UCrop (previews loaded through Glide), and hands the first result's path to a callback.
 * pickImages and pickImagesWithCrop follow the same path. The second also sets a UI style, hides
 * the camera entry, allows one pick and uses the companion's cropImage instead of an inline crop
 * engine. Both reduce the selector's result list through extractPath. saveBitmapToCache stands
 * apart, writing a bitmap as JPEG into the app's private storage.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

/**
 * The activity hosts every selector session started here and is the context for the private image
 * directory.
 */
class ImagePickerHelper(private val activity: Activity) {

    private val tag: String = ImagePickerHelper::class.java.simpleName

    /**
     * Lưu bitmap vào thư mục riêng của ứng dụng
     */
    fun saveBitmapToCache(bitmap: Bitmap): File? {
        val cw = ContextWrapper(activity)
        // getDir creates the private Images directory on first use. A random UUID name makes each
        // call write a new file, so earlier images are never overwritten.
        val directory = cw.getDir("Images", Context.MODE_PRIVATE)
        val fileName = UUID.randomUUID().toString() + ".jpg"
        val file = File(directory, fileName)
        try {
            val fos: OutputStream = FileOutputStream(file)
            // Quality 100 keeps the most detail JPEG allows; any transparency in the bitmap is
            // lost, since JPEG stores no alpha.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The File is returned even when an IOException was caught, so callers can't take a
        // non-null result as proof the image was written.
        return file
    }

    /**
     * Lấy đường dẫn của phần tử đầu tiên: ưu tiên ảnh đã nén, rồi ảnh đã crop, cuối cùng là đường dẫn thật
     */
    private fun extractPath(ary: ArrayList<LocalMedia?>): String {
        // Only the first list entry is read; an empty list or a null first entry throws. Example:
        // an item both compressed and cropped yields compressPath, one only cropped yields
        // cutPath, and otherwise realPath.
        var rtnPath: String? = null

        if (ary.get(0)!!.isCompressed) rtnPath = ary.get(0)!!.compressPath
        else if (ary.get(0)!!.isCut) rtnPath = ary.get(0)!!.cutPath
        else rtnPath = ary.get(0)!!.realPath

        // Throws if the chosen path is null, so the flags must agree with the paths the selector
        // filled in.
        return rtnPath!!
    }

    //region Pick and Crop Images

    /**
     * Mở picker chọn hình, có nén và crop, rồi callback trả về đường dẫn của ảnh đầu tiên
     */
    fun pickImages(
        context: Context,
        onResult: (paths: String) -> Unit
    ) {
        // Images only, with the selector's language taken from PhotoUtil. Compression goes through
        // the companion's compressImages for each batch the selector hands over.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLanguageIndex(context))
            .setCompressEngine(CompressFileEngine { ctx, mediaList, listener ->
                compressImages(ctx, mediaList, listener)
            })
            .setCropEngine(object : CropEngine {
                // Builds a source URI, a destination file and a UCrop request for one item; the
                // argument i is passed on as the request code when cropping starts.
                override fun onStartCrop(
                    fragment: Fragment?,
                    mediaItem: LocalMedia?,
                    mediaList: ArrayList<LocalMedia?>?,
                    i: Int
                ) {
                    val url = mediaItem?.path
                    // A content URI string is parsed as a URI; anything else is treated as a file
                    // path.
                    val sourceUri =
                        if (PictureMimeType.isContent(url)) Uri.parse(url) else Uri.fromFile(File(url))
                    // Crops are written to the shared Pictures directory, created on demand, under
                    // a DateUtils name with the CROP_ prefix and a .jpeg extension.
                    val dir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                    if (!dir.exists()) dir.mkdirs()
                    val destUri = Uri.fromFile(
                        File(dir.absolutePath, "${DateUtils.getCreateFileName("CROP_")}.jpeg")
                    )

                    // UCrop gets a Glide image engine and a fixed 1:1 ratio. It starts only if the
                    // fragment is attached to an activity, and its result returns to that fragment
                    // under the selector's request code.
                    UCrop.of(sourceUri, destUri).also { cropper ->
                        cropper.setImageEngine(object : UCropImageEngine {
                            // Shows a preview by URL. Nothing is loaded when assertValidRequest
                            // rejects the context or when the context or view is null.
                            override fun loadImage(
                                context: Context?,
                                url: String?,
                                view: ImageView?
                            ) {
                                // Kiểm tra an toàn
                                if (!ActivityCompatHelper.assertValidRequest(context))
                                    return
                                // Sử dụng Glide để hiển thị ảnh
                                if (context != null && view != null) {
                                    Glide.with(context)
                                        .load(url)
                                        .into(view)
                                }
                            }

                            // Decodes the image at the size UCrop asks for and passes the bitmap,
                            // or null on failure, to the callback. When the request is rejected or
                            // the context is null, the callback is never called.
                            override fun loadImage(
                                context: Context?,
                                uri: Uri?,
                                requestedWidth: Int,
                                requestedHeight: Int,
                                callback: UCropImageEngine.OnCallbackListener<Bitmap>?
                            ) {
                                // Check context is valid
                                if (!ActivityCompatHelper.assertValidRequest(context))
                                    return
                                if (context != null) {
                                    // Load ảnh với kích thước được yêu cầu
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(uri)
                                        .override(requestedWidth, requestedHeight)  // Avoid full size load
                                        .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                                            ) {
                                                // Gọi callback trả về Bitmap đã load
                                                callback?.onCall(resource)
                                            }

                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                // Gọi callback khi load lỗi
                                                callback?.onCall(null)
                                            }

                                            // Empty because the bitmap is handed straight to the
                                            // callback, and no view here keeps a reference to
                                            // release.
                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                }
                            }
                        })
                        // Fix tỉ lệ cắt hình vuông
                        cropper.withAspectRatio(1f,1f)
                        // Bắt đầu crop
                        fragment?.activity?.let { cropper.start(it, fragment, i) }
                    }
                }
            })
            // callback nhận danh sách ảnh đã chọn
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // A null list reports nothing. Otherwise only the first item's path reaches
                // onResult, even when several images were picked.
                override fun onResult(mediaList: ArrayList<LocalMedia?>?) {
                    mediaList?.let { list ->
                        // Trả về đường dẫn của ảnh đầu tiên
                        val path: String = extractPath(list)
                        onResult(path)
                    }
                }

                // Cancelling never calls onResult, so callers get no signal for it.
                override fun onCancel() {
                    // Khi user hủy chọn
                }
            })
    }

    /**
     * Mở picker với cấu hình riêng, có nén và crop,
     * rồi trả về đường dẫn của ảnh đầu tiên qua onResult
     */
    fun pickImagesWithCrop(
        context: Context,
        onResult: (imagePath: String) -> Unit
    ) {
        // Same flow as pickImages, but limited to one image without the camera tile. It is styled
        // with a default PictureSelectorStyle and cropped through the shared cropImage helper.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLanguageIndex(context))
            .setSelectorUIStyle(PictureSelectorStyle())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { ctx, mediaList, listener ->
                compressImagesWithListener(ctx, mediaList, listener)
            })
            .setCropEngine(CropEngine { fragment, mediaItem, _, requestCode ->
                cropImage(fragment, mediaItem, requestCode)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // As in pickImages, a null list is ignored and only the first item's path is
                // delivered.
                override fun onResult(mediaList: ArrayList<LocalMedia?>?) {
                    mediaList?.let { list ->
                        val imagePath = extractPath(list)
                        onResult(imagePath)
                    }
                }

                override fun onCancel() {
                    // Khi user hủy chọn
                }
            })
    }

    /**
     * These helpers use only their arguments, so both pickers share them without touching the
     * instance.
     */
    companion object {

        /**
         * Nén tất cả ảnh trong danh sách, sau đó trả về đường dẫn file đã nén cho listener
         */
        private fun compressImages(
            context: Context,
            mediaList: ArrayList<Uri>?,
            imageResultListener: OnKeyValueResultCallbackListener?
        ) {
            // Luban compresses each URI, skipping files under 100 KB, and reports per item.
            // Success gives the compressed file's absolute path under the item's id; failure gives
            // null for that id.
            Luban.with(context)
                .load(mediaList)
                .ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onSuccess(id: String?, path: File?) {
                        imageResultListener?.onCallback(id, path?.absolutePath)
                    }

                    override fun onError(id: String?, error: Throwable?) {
                        imageResultListener?.onCallback(id, null)
                    }

                    override fun onStart() {}
                })
                .launch()
        }

        /**
         * Nén ảnh, listener trả về cả ID gốc và đường dẫn file nén
         */
        private fun compressImagesWithListener(
            context: Context,
            mediaList: ArrayList<Uri>?,
            imageResultListener: OnKeyValueResultCallbackListener?
        ) {
            // Same Luban pipeline as compressImages: 100 KB threshold, a path per id on success,
            // null on error.
            Luban.with(context)
                .load(mediaList)
                .ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onSuccess(id: String?, path: File?) {
                        imageResultListener?.onCallback(id, path?.absolutePath)
                    }

                    override fun onError(id: String?, error: Throwable?) {
                        imageResultListener?.onCallback(id, null)
                    }

                    override fun onStart() {}
                })
                .launch()
        }

        /**
         * Thiết lập CropImage với fragment và mediaItem
         */
        private fun cropImage(fragment: Fragment?, mediaItem: LocalMedia?, requestCode: Int) {
            // Same crop setup as the inline engine in pickImages: content strings become URIs, and
            // other paths become file URIs.
            val url = mediaItem?.path
            val sourceUri = if (PictureMimeType.isContent(url)) Uri.parse(url) else Uri.fromFile(File(url))
            // Output goes to the shared Pictures directory, created if missing, under a DateUtils
            // name with the CROP_ prefix.
            val dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            if (!dir.exists()) dir.mkdirs()
            val destUri = Uri.fromFile(
                File(dir.absolutePath, "${DateUtils.getCreateFileName("CROP_")}.jpeg")
            )
            // Square 1:1 crop with Glide previews. It starts only when the fragment has an
            // activity, and the result goes back to that fragment with requestCode.
            UCrop.of(sourceUri, destUri).also { cropper ->
                cropper.setImageEngine(object : UCropImageEngine {
                    // Plain preview, skipped if the context is rejected or if the context or view
                    // is null.
                    override fun loadImage(
                        context: Context?,
                        url: String?,
                        view: ImageView?
                    ) {
                        // Kiểm tra an toàn
                        if (!ActivityCompatHelper.assertValidRequest(context))
                            return
                        // Sử dụng Glide để hiển thị ảnh
                        if (context != null && view != null) {
                            Glide.with(context)
                                .load(url)
                                .into(view)
                        }
                    }

                    // Sized decode for UCrop. The callback gets the bitmap, or null on failure,
                    // and is never called if the context is rejected or null.
                    override fun loadImage(
                        context: Context?,
                        uri: Uri?,
                        requestedWidth: Int,
                        requestedHeight: Int,
                        callback: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        // Check context is valid
                        if (!ActivityCompatHelper.assertValidRequest(context))
                            return
                        if (context != null) {
                            // Load ảnh với kích thước được yêu cầu
                            Glide.with(context)
                                .asBitmap()
                                .load(uri)
                                .override(requestedWidth, requestedHeight)  // Avoid full size load
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // Gọi callback trả về Bitmap đã load
                                        callback?.onCall(resource)
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // Gọi callback khi load lỗi
                                        callback?.onCall(null)
                                    }

                                    // Nothing to clear, as the bitmap is only passed to the
                                    // callback.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }
                })
                // Fix tỉ lệ cắt hình vuông
                cropper.withAspectRatio(1f,1f)
                // Bắt đầu crop
                fragment?.activity?.let { cropper.start(it, fragment, requestCode) }
            }
        }
    }

    //endregion
}
