/*
 * An alert dialog that previews a local image and lets the user add a caption before uploading the
 * image to chat. Send uploads through PhotoUtil and marks the activity's MainViewModel busy while
 * the upload runs. When the upload finishes, it passes "[img:path]caption" to the listener and
 * closes. Every dismissal, whether by cancel, success or clickCancel, goes through the overridden
 * dismiss, so the listener's onDismiss runs after any onSuccess.
 */
package app.chat.dialog

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import viewmodel.MainViewModel
import app.common.view.ResourceUtils
import app.ui.binding.InputFormBinding
import app.util.PhotoUtil
import com.bumptech.glide.Glide
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.UploadImgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadImageOutput
import app.binding.DialogProperty as ViewModelDelegate

/**
 * 上傳圖片並添加文字的對話框
 * 
 * 功能：
 * - 顯示圖片預覽
 * - 允許輸入文字說明
 * - 上傳圖片到服務器
 * 
 * 設計模式：
 * - 使用 InputFormBinding 進行 View Binding
 */
class SendPhotoWithTextDialog(
    context: Context,
    private val mImageUrl: String,
    private val mUploadImgInput: UploadImgInput,
    private val uploadListener: UploadListener?
) : AlertDialog(context) {

    // 使用 ViewModelDelegate 延遲負責獲取 MainViewModel
    private val mainViewModel: MainViewModel by ViewModelDelegate {
        // The context may be a wrapper around the activity, so its base is tried first. Otherwise
        // the context itself must be a ComponentActivity, or the cast throws.
        val baseContext = (this.context as? ContextWrapper)?.baseContext
        val activity = baseContext as? ComponentActivity ?: this.context as ComponentActivity
        ViewModelProvider(activity).get(MainViewModel::class.java)
    }
    
    /**
     * The view is inflated and attached at construction because an AlertDialog's view must be set
     * before the dialog is created.
     */
    private val binding = InputFormBinding.inflate(layoutInflater)
    
    init {
        setView(binding.root)
    }


    private fun initEvent() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSend.setOnClickListener { sendImage(mImageUrl) }
    }
    
    private fun findViewById() {
        // An empty URL leaves the preview image as it is in the layout.
        if (mImageUrl.isNotEmpty()) {
            Glide.with(context)
                .asBitmap()
                .load(mImageUrl)
                .into(binding.iconImage)
        }
    }

    private fun sendImage(imgUrl: String) {
        Log.d("SendPhotoWithTextDialog", "相片路徑: ${imgUrl}")
        // The busy flag lives in the activity-scoped view model, so the host screen sees it while
        // the upload runs.
        mainViewModel.setBusy(true)
        binding.btnSend.setEnabled(false)
        
        // The caption is read at click time, so edits made during the upload are not sent.
        val message = binding.inputField.text.toString()
        PhotoUtil.uploadImageForChat(context, imgUrl, object : PhotoUtil.UploadListener {
            override fun onUploaded(uploadImageOutput: UploadImageOutput) {
                try {
                    Log.d(
                        "SendPhotoWithTextDialog",
                        "上傳照片成功 ==> ${uploadImageOutput.t?.path}:${message}"
                    )
                    mainViewModel.setBusy(false)
                    binding.btnSend.setEnabled(true)
                    // For a path such as a/b.jpg and the caption "hi", the listener receives
                    // "[img:a/b.jpg]hi".
                    uploadListener?.onSuccess(
                            "[img:${uploadImageOutput.t?.path}]$message"
                        )
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mainViewModel.setBusy(false)
                binding.btnSend.setEnabled(true)
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        uploadListener?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySkin()
        findViewById()
        initEvent()
    }

    /**
     * This goes through the cancel button's click listener, so it ends in dismiss and onDismiss
     * just like a user tap.
     */
    fun clickCancel() {
        binding.btnCancel.performClick()
    }

    fun applySkin() {
        // For a skin style "Red", the send button gets the background
        // "skin_button_capsule_shape_red" (lowercased) and the cancel text gets the color
        // "skinAccentRed" (case kept).
        val skinStyle = SystemSettingsManager.getSkinStyle()
        val skinStyleLowercase = skinStyle.lowercase()
        val baseBackgroundName = "skin_button_capsule_shape_"
        val shapeBackgroundName = baseBackgroundName + skinStyleLowercase
        ResourceUtils.setBackgroundByName(binding.btnSend, shapeBackgroundName)
        val baseTextColorName = "skinAccent"
        val textColorName = baseTextColorName + skinStyle
        ResourceUtils.setTextColorByName(binding.btnCancel, textColorName)
    }

    companion object

    interface UploadListener {
        fun onSuccess(message: String)
        fun onDismiss()
    }
}
