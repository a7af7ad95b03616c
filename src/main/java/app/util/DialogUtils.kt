/*
 * Builds and shows the app's shared dialogs: a verification-code fragment, a bottom sheet for
 * picking an avatar by camera or gallery, a confirm dialog, a text-input dialog and an alert. All
 * but the verification dialog take a nullable Context and do nothing when it is null. Button
 * clicks go to private handlers, which run the caller's callback where there is one and dismiss
 * the dialog. The avatar sheet asks for storage permission before handing off to
 * ImagePickerHelper, which reports a file path. DialogUtils forwards to the top-level functions
 * for callers that want an object receiver.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.common.view.PermissionState
import app.common.view.PermissionUtils
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.StyleRes
import app.res.ViewIds
import app.ui.CommonDialog
import app.ui.LoadingDialogFragment.LoadingDialog
import app.ui.VerifyCodeFragment
import app.ui.binding.ButtonPanelBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.SplashActivity
import util.showCenteredLongToast

/**
 * 共用彈窗工具類
 */

// ========== 驗證碼彈窗 ==========

/**
 * 顯示驗證碼彈窗
 * @receiver Activity
 * @param verifyPhone 手機號碼
 * @param onSuccess 驗證成功後的回調
 */

fun AppCompatActivity.showVerifyDialog(verifyPhone: String, onSuccess: () -> Unit) {
    // The phone number reaches the fragment only through its arguments bundle, under the key
    // "phone".
    val args = bundleOf("phone" to verifyPhone)
    // The fragment is created through its public no-argument constructor by reflection, which
    // throws NoSuchMethodException if that constructor is absent.
    val dialog = VerifyCodeFragment::class.java.getConstructor().newInstance().apply {
        arguments = args
    }
    // The listener is attached before show(), so it is in place before the fragment can call it.
    dialog.listener = (object : VerifyCodeFragment.VerifyCodeListener {
        override fun onCancel() {
            dialog.dismiss()
        }

        // onDismiss is handled as the success path: close the fragment, run onSuccess, then show
        // the success icon toast.
        override fun onDismiss() {
            dialog.dismiss()
            onSuccess()
            //顯示成功圖示
            ToastUtils.showIconToastWithLayout(
                dialog.context,
                dialog.getString(StringRes.verifySuccess),
                DrawableRes.icSuccess,
                ResourceIds.toastIcon
            )
        }
    })
    dialog.show(supportFragmentManager, null)
}

// ========== 頭像選擇彈窗 ==========

/**
 * 顯示頭像選擇彈窗，自動處理權限
 * @param context Context
 * @param onPictureResult 選擇圖片後的回調
 */
fun showAvatarSelectDialog(context: Context?, onPictureResult: (String) -> Unit) {
    // A null context skips everything, so no sheet appears.
    context?.let { ctx ->

        // 使用共用的 ImagePickerHelper
        val imagePickerHelper = ImagePickerHelper(ctx as Activity)

        // 創建底部彈窗
        val dialog = BottomSheetDialog(ctx, StyleRes.bottomSheetDialog)

        // 使用 ViewBinding
        val binding = ButtonPanelBinding2.inflate(LayoutInflater.from(ctx))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

        // 相機
        binding.secondButton.setOnClickListener {
            // The same ctx is passed as both context arguments.
            onCameraClick(binding, ctx, dialog, ctx, imagePickerHelper, onPictureResult, it)
        }

        // 相簿
        binding.fourthButton.setOnClickListener {
            onGalleryClick(binding, ctx, dialog, ctx, imagePickerHelper, onPictureResult, it)
        }

        // 隱藏儲存按鈕
        ViewExtensions.setGone(binding.btnSave)

        // 取消
        binding.firstButton.setOnClickListener {
            onAvatarCancelClick(dialog, it)
        }

        dialog.show()
    }
}

/**
 * Camera path: asks for storage permission with request code 257. When it is granted, it shows the
 * loading dialog and starts cropped image picking, and the chosen path goes to onImageSelected.
 * Any other state shows the permission-denied toast.
 */
private fun onCameraClick(
    binding: ButtonPanelBinding2,
    context: Context,
    dialog: BottomSheetDialog,
    context1: Context,
    imagePickerHelper: ImagePickerHelper,
    onImageSelected: (String) -> Unit,
    it: View?
) {
    // Uses disableBriefly on the camera button before the permission request starts.
    binding.secondButton.disableBriefly()
    PermissionUtils.requestPermission(
        context as Activity,
        SplashActivity.storagePermission,
        257,
        null
    ) { state ->
        when (state) {
            PermissionState.GRANTED -> {
                LoadingDialog.show(context1)

                imagePickerHelper.pickImagesWithCrop(context) { filePath ->
                    onImageSelected(filePath)
                }
            }

            else -> {
                context.showCenteredLongToast(context.getString(StringRes.permissionDenied, ""))
            }
        }
    }
    // Runs as soon as requestPermission returns, without waiting for the result callback, so the
    // sheet closes whatever the user answers.
    dialog.dismiss()
}

/**
 * Same flow as the camera path, on the fourth button, but it calls pickImages, which has no crop
 * step.
 */
private fun onGalleryClick(
    binding: ButtonPanelBinding2,
    context: Context,
    dialog: BottomSheetDialog,
    context1: Context,
    imagePickerHelper: ImagePickerHelper,
    onImageSelected: (String) -> Unit,
    it: View?
) {
    binding.fourthButton.disableBriefly()
    PermissionUtils.requestPermission(
        context as Activity,
        SplashActivity.storagePermission,
        257,
        null
    ) { state ->
        when (state) {
            PermissionState.GRANTED -> {
                LoadingDialog.show(context1)

                imagePickerHelper.pickImages(context) { filePath ->
                    onImageSelected(filePath)
                }
            }

            else -> {
                context.showCenteredLongToast(context.getString(StringRes.permissionDenied, ""))
            }
        }
    }
    dialog.dismiss()
}

/**
 * Cancel only closes the sheet and never calls onPictureResult.
 */
private fun onAvatarCancelClick(dialog: BottomSheetDialog, it: View?) {
    dialog.dismiss()
}


// ========== 通用確認彈窗 ==========

/**
 * 顯示通用確認彈窗
 * @param context Context
 * @param title 標題（可選）
 * @param content 內容（可選）
 * @param submitText 確認按鈕文字（可選）
 * @param positiveListener 確認回調
 */
fun showConfirmDialog(
    context: Context?,
    title: String? = null,
    content: String? = null,
    submitText: String? = null,
    positiveListener: () -> Unit = {}
): CommonDialog? {
    // Returns null for a null context; otherwise it returns the dialog already shown, so the
    // caller can keep it and dismiss it later.
    return context?.let {
        val confirmDialog = CommonDialog(it)
        confirmDialog.setDialogTitle(title)
        confirmDialog.setPlainMessage(content)
        confirmDialog.setPositiveText(submitText)
        // The caller's callback runs before dismiss, so it still sees the dialog open.
        confirmDialog.setPositiveListener {
            positiveListener.invoke()
            confirmDialog.dismiss()
        }
        // Together with setCancelable(false) and setShowCancel(false), the user cannot close the
        // dialog by touching outside or pressing back.
        confirmDialog.setCanceledOnTouchOutside(false)
        confirmDialog.setCancelable(false)
        confirmDialog.setShowCancel(false)
        confirmDialog.show()
        confirmDialog
    }
}

// ========== 輸入框彈窗 ==========

/**
 * 顯示輸入框彈窗
 * @param context Context
 * @param event 確認回調，返回輸入的文字
 */
fun showInputDialog(context: Context?, event: (String) -> Unit) {
    context?.let {
        val dialog = Dialog(it)
        // The dialogInput layout must contain etEditName, btnCancel and btnSubmit, because the
        // lookups below are used without null checks.
        dialog.setContentView(ResourceIds.dialogInput)

        val etEditName = dialog.findViewById<EditText>(ViewIds.etEditName)
        val btnCancel = dialog.findViewById<Button>(ViewIds.btnCancel)
        val btnSubmit = dialog.findViewById<Button>(ViewIds.btnSubmit)

        btnCancel.setOnClickListener {
            onDialogCancel(dialog, it)
        }
        btnSubmit.setOnClickListener {
            onDialogSubmit(etEditName, event, dialog, it)
        }

        dialog.show()
    }
}

/**
 * Empty text skips the callback, but the dialog still closes. For example, "ab" calls
 * onConfirm("ab"), while "" only dismisses. A single space is not empty, so it is passed on.
 */
private fun onDialogSubmit(etEditName: EditText, onConfirm: (String) -> Unit, dialog: Dialog, it: View?) {
    if (etEditName.text.toString().isNotEmpty()) {
        onConfirm.invoke(etEditName.text.toString())
    }
    dialog.dismiss()
}

private fun onDialogCancel(dialog: Dialog, it: View?) {
    dialog.dismiss()
}

// ========== 簡單提示彈窗 ==========

/**
 * 顯示簡單提示彈窗
 * @param context Context
 * @param title 標題
 * @param content 內容
 * @param submitText 確認按鈕文字（可選）
 * @param event 確認回調
 */
fun showAlertDialog(
    context: Context?,
    title: String,
    content: String,
    submitText: String = "",
    event: () -> Unit = {}
) {
    context?.let {
        val dialog = Dialog(it)
        // The dialogAlert layout must provide every view id looked up below.
        dialog.setContentView(ResourceIds.dialogAlert)

        val tvTitle = dialog.findViewById<TextView>(ViewIds.tvTitle)
        val line = dialog.findViewById<View>(ViewIds.line)
        val tvContent = dialog.findViewById<TextView>(ViewIds.tvContent)
        val btnCancel = dialog.findViewById<Button>(ViewIds.btnCancel)
        val btnConfirm = dialog.findViewById<Button>(ViewIds.btnSubmit)

        tvTitle.text = title
        tvContent.text = content
        // An empty submitText leaves the button with the text from the layout.
        if (submitText.isNotEmpty()) {
            btnConfirm.text = submitText
        }
        // 傳入的 title 為空字串時隱藏 title 字
        if (title.isEmpty()) {
            // Only the title is hidden; invalidate() just asks the divider to redraw and does not
            // change whether it is visible.
            ViewExtensions.setGone(tvTitle)
            line.invalidate()
        }

        btnCancel.setOnClickListener {
            onAlertCancel(dialog, it)
        }
        btnConfirm.setOnClickListener {
            onAlertConfirm(event, dialog, it)
        }

        dialog.show()
    }
}

/**
 * Confirm runs the callback and then dismisses, while cancel only dismisses.
 */
private fun onAlertConfirm(onConfirm: () -> Unit, dialog: Dialog, it: View?) {
    onConfirm.invoke()
    dialog.dismiss()
}

private fun onAlertCancel(dialog: Dialog, it: View?) {
    dialog.dismiss()
}

/** The dialogs above for callers that name their holder. */
object DialogUtils {
    /**
     * Every member forwards unchanged to the top-level function of the same name. The
     * app.util-qualified calls below reach those functions rather than the same-named members.
     */
    fun showVerifyDialog(activity: AppCompatActivity, verifyPhone: String, onSuccess: () -> Unit) =
        activity.showVerifyDialog(verifyPhone, onSuccess)

    fun showAvatarSelectDialog(context: Context?, onPictureResult: (String) -> Unit) =
        app.util.showAvatarSelectDialog(context, onPictureResult)

    /**
     * The defaults repeat those of the top-level function, so callers of either get the same
     * behaviour.
     */
    fun showConfirmDialog(
        context: Context?,
        title: String? = null,
        content: String? = null,
        submitText: String? = null,
        positiveListener: () -> Unit = {}
    ): CommonDialog? = app.util.showConfirmDialog(context, title, content, submitText, positiveListener)

    fun showAlertDialog(context: Context?, title: String, content: String, submitText: String = "", event: () -> Unit = {}) =
        app.util.showAlertDialog(context, title, content, submitText, event)
}
