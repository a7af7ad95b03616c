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
import compress.CompressCallbackListener
import compress.ImageCompressor
import crop.ImageCropper
import crop.ImageLoader
import cropcallback.CropRequestListener
import helpers.ContextUtils
import helpers.FileNameUtil
import media.MediaItem
import mediaconfig.PathUtils
import mediaconfig.PickerDefaults
import picker.ImagePickerBuilder
import pickerlistener.ImageResultListener
import pickerlistener.PickResultCallback
import pickerstyle.PickerStyle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

/**
 * Wraps an image picker with compression and square cropping; results are reported as the path of
 * the first selected item only.
 */
class ImagePickerHelper(private val activity: Activity) {

    private val tag: String = ImagePickerHelper::class.java.simpleName

    /**
     * Lưu bitmap vào thư mục riêng của ứng dụng
     */
    fun saveBitmapToCache(bitmap: Bitmap): File? {
        // The directory comes from getDir, so it is app-private internal storage under the
        // "Images" name, created on first use.
        val cw = ContextWrapper(activity)
        val directory = cw.getDir("Images", Context.MODE_PRIVATE)
        // A random UUID name means repeated saves never overwrite an earlier file, and nothing
        // here deletes old ones.
        val fileName = UUID.randomUUID().toString() + ".jpg"
        val file = File(directory, fileName)
        try {
            val fos: OutputStream = FileOutputStream(file)
            // Quality 100 keeps the JPEG as large as possible; the format hint is ignored for
            // lossless settings only in PNG, not here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            // On a write failure the exception is only printed, and the File is still returned, so
            // a caller may get a path to an empty or partial file.
            e.printStackTrace()
        }
        return file
    }

    /**
     * Lấy đường dẫn của phần tử đầu tiên: ưu tiên ảnh đã nén, rồi ảnh đã crop, cuối cùng là đường dẫn thật
     */
    private fun extractPath(ary: ArrayList<MediaItem?>): String {
        // Priority is compressed path, then cropped path, then real path, so a compressed copy of
        // a cropped image wins over the crop.
        var rtnPath: String? = null

        // Only index 0 is read; an empty list throws IndexOutOfBoundsException and a null first
        // item throws NullPointerException.
        if (ary.get(0)!!.isCompressed()) rtnPath = ary.get(0)!!.compressPath()
        else if (ary.get(0)!!.isCropped()) rtnPath = ary.get(0)!!.cropPath()
        else rtnPath = ary.get(0)!!.realPath()

        // If the chosen path getter returns null this throws instead of passing null to the
        // caller.
        return rtnPath!!
    }

    //region Pick and Crop Images

    /**
     * Mở picker chọn hình, có nén và crop, rồi callback trả về đường dẫn của ảnh đầu tiên
     */
    fun pickImages(
        context: Context,
        onResult: (paths: String?) -> Unit
    ) {
        // Uses openPicker with the default engines inline, unlike pickImagesWithCrop, which uses
        // openGallery and the shared companion helpers.
        ImagePickerBuilder.create(activity)
            .openPicker(PickerDefaults.defaultMode())
            .setLanguage(LanguageUtil.getLanguageIndex(context))
            .setCompressEngine { ctx, mediaList, listener ->
                compressImages(ctx, mediaList, listener)
            }
            .setCropEngine(object : CropRequestListener {
                override fun launchCrop(
                    fragment: Fragment?,
                    mediaItem: MediaItem?,
                    mediaList: ArrayList<MediaItem?>?,
                    i: Int
                ) {
                    // A null item or path falls through to File(url), which throws on null, so the
                    // crop engine expects a non-null path.
                    val url = mediaItem?.path()
                    val sourceUri =
                        if (PathUtils.isContentUri(url)) Uri.parse(url) else Uri.fromFile(File(url))
                    // Crops are written to the shared public Pictures directory rather than app
                    // storage, so they outlive the app's cache.
                    val dir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                    // mkdirs is attempted but its result is not checked; a failure surfaces later
                    // when the cropper writes.
                    if (!dir.exists()) dir.mkdirs()
                    val destUri = Uri.fromFile(
                        File(dir.absolutePath, "${FileNameUtil.createFileName("CROP_")}.jpeg")
                    )

                    // The loader, aspect ratio and start call all configure the same cropper, so
                    // start must stay last.
                    ImageCropper.of(sourceUri, destUri).also { cropper ->
                        cropper.setImageLoader(object : ImageLoader {
                            override fun displayImage(
                                context: Context?,
                                url: String?,
                                view: ImageView?
                            ) {
                                // Kiểm tra an toàn
                                if (!ContextUtils.isValid(context))
                                    // An invalid context, such as a finished activity, skips
                                    // loading rather than letting Glide throw.
                                    return
                                // Sử dụng Glide để hiển thị ảnh
                                if (context != null && view != null) {
                                    Glide.with(context)
                                        .load(url)
                                        .into(view)
                                }
                            }

                            override fun loadThumbnail(
                                context: Context?,
                                uri: Uri?,
                                requestedWidth: Int,
                                requestedHeight: Int,
                                callback: ImageLoader.ImageLoadCallback?
                            ) {
                                // Check context is valid
                                if (!ContextUtils.isValid(context))
                                    // When the context is invalid the callback is never called, so
                                    // the caller gets neither a bitmap nor null.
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
                                                callback?.onLoaded(resource)
                                            }

                                            // A failed load reports null through the same onLoaded
                                            // method, so callers must handle a null bitmap.
                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                // Gọi callback khi load lỗi
                                                callback?.onLoaded(null)
                                            }

                                            // Nothing holds the bitmap, so there is nothing to
                                            // release when Glide clears the target.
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
            .forResult(object : PickResultCallback {
                // A null list is ignored and onResult is not called, the same as a cancel.
                override fun onImagesPicked(mediaList: ArrayList<MediaItem?>?) {
                    mediaList?.let { list ->
                        // Trả về đường dẫn của ảnh đầu tiên
                        val path: String = extractPath(list)
                        // Only the first item's path is returned even if several images were
                        // picked.
                        onResult(path)
                    }
                }

                // Cancelling never calls onResult, so callers cannot tell cancel from no result.
                override fun onPickCancelled() {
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
        onResult: (imagePath: String?) -> Unit
    ) {
        // Camera is off and at most one image can be chosen, so the first-item result is the whole
        // selection.
        ImagePickerBuilder.create(activity)
            .openGallery(PickerDefaults.defaultMode())
            .setLanguage(LanguageUtil.getLanguageIndex(context))
            .setStyle(PickerStyle.defaultStyle())
            .setCameraEnabled(false)
            .setMaxSelectCount(1)
            .setCompressEngine { ctx, mediaList, listener ->
                compressImagesWithListener(ctx, mediaList, listener)
            }
            .setCropEngine { fragment, mediaItem, requestCode ->
                cropImage(fragment, mediaItem, requestCode)
            }
            .forResult(object : PickResultCallback {
                override fun onImagesPicked(mediaList: ArrayList<MediaItem?>?) {
                    mediaList?.let { list ->
                        val imagePath = extractPath(list)
                        onResult(imagePath)
                    }
                }

                override fun onPickCancelled() {
                    // Khi user hủy chọn
                }
            })
    }

    companion object {

        /**
         * Nén tất cả ảnh trong danh sách, sau đó trả về đường dẫn file đã nén cho listener
         */
        private fun compressImages(
            context: Context,
            mediaList: ArrayList<MediaItem?>?,
            imageResultListener: ImageResultListener?
        ) {
            // The threshold value 100 is passed straight to the compressor; its unit is set by
            // ImageCompressor.
            ImageCompressor.with(context)
                .load(mediaList)
                .setThreshold(100)
                .setListener(object : CompressCallbackListener {
                    // Each image is reported back by its id, so the picker can match compressed
                    // paths to items.
                    override fun onCompressed(id: String?, path: File?) {
                        imageResultListener?.onResult(id, path?.absolutePath)
                    }

                    override fun onCompressError(id: String?, error: Throwable?) {
                        // A compression error reports a null path for that id instead of failing
                        // the whole pick.
                        imageResultListener?.onResult(id, null)
                    }

                    // Nothing is needed before compression starts.
                    override fun onStart() {}
                })
                .launch()
        }

        /**
         * Nén ảnh, listener trả về cả ID gốc và đường dẫn file nén
         */
        private fun compressImagesWithListener(
            context: Context,
            mediaList: ArrayList<MediaItem?>?,
            imageResultListener: ImageResultListener?
        ) {
            // Same settings and mapping as compressImages; changes to one are not reflected in the
            // other.
            ImageCompressor.with(context)
                .load(mediaList)
                .setThreshold(100)
                .setListener(object : CompressCallbackListener {
                    override fun onCompressed(id: String?, path: File?) {
                        imageResultListener?.onResult(id, path?.absolutePath)
                    }

                    override fun onCompressError(id: String?, error: Throwable?) {
                        imageResultListener?.onResult(id, null)
                    }

                    override fun onStart() {}
                })
                .launch()
        }

        /**
         * Thiết lập CropImage với fragment và mediaItem
         */
        private fun cropImage(fragment: Fragment?, mediaItem: MediaItem?, requestCode: Int) {
            // A null path makes File(url) throw, so mediaItem must carry a path.
            val url = mediaItem?.path()
            // Content URIs are parsed as-is; anything else is treated as a file system path.
            val sourceUri = if (PathUtils.isContentUri(url)) Uri.parse(url) else Uri.fromFile(File(url))
            val dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            if (!dir.exists()) dir.mkdirs()
            val destUri = Uri.fromFile(
                File(dir.absolutePath, "${FileNameUtil.createFileName("CROP_")}.jpeg")
            )
            // The same cropper setup as the inline engine in pickImages, kept separately here.
            ImageCropper.of(sourceUri, destUri).also { cropper ->
                cropper.setImageLoader(object : ImageLoader {
                    override fun displayImage(
                        context: Context?,
                        url: String?,
                        view: ImageView?
                    ) {
                        // Kiểm tra an toàn
                        if (!ContextUtils.isValid(context))
                            // An invalid context skips display rather than letting Glide throw.
                            return
                        // Sử dụng Glide để hiển thị ảnh
                        if (context != null && view != null) {
                            Glide.with(context)
                                .load(url)
                                .into(view)
                        }
                    }

                    override fun loadThumbnail(
                        context: Context?,
                        uri: Uri?,
                        requestedWidth: Int,
                        requestedHeight: Int,
                        callback: ImageLoader.ImageLoadCallback?
                    ) {
                        // Check context is valid
                        if (!ContextUtils.isValid(context))
                            // The callback is not called when the context is invalid.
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
                                        callback?.onLoaded(resource)
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // Gọi callback khi load lỗi
                                        callback?.onLoaded(null)
                                    }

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
