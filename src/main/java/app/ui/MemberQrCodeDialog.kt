/*
 * Shows a fixed-width dialog with a QR code encoding the string passed to setup, and lets the user
 * save that code as a JPEG in public storage. setup must be called before the view is created,
 * since onViewCreated encodes qrContent once into the image view. The save button checks the
 * storage permission, then posts a job that encodes the code again, writes it to
 * Pictures/InviteCode or DCIM/Camera, asks the media scanner to index it and reports through a
 * SaveCallback that shows a toast. applySkin tints the title and both buttons with the current
 * theme color.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.StringRes
import app.ui.binding.DialogMemberPopularizeQrcodeBinding
import app.util.DimensionUtils
import app.util.ToastUtils
import com.google.zxing.WriterException
import androidx.fragment.app.Fragment
import dialog.EventBusDialogFragment
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.BarcodeFormat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import theme.ColorResolver
import app.binding.LazyProperty

class MemberQrCodeDialog : EventBusDialogFragment() {
    private var qrContent: String = ""
    /**
     * Set only by setup and used for the failure toast; the other calls in this class use the
     * fragment's own host context through getContext().
     */
    private var context: Context? = null
    private val bindingLazy = LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(
            this,
            DialogMemberPopularizeQrcodeBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }
    private val binding: DialogMemberPopularizeQrcodeBinding by bindingLazy

    fun setup(context: Context, url: String): MemberQrCodeDialog {
        qrContent = url
        this.context = context
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupWindow()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 265 dp is converted to pixels for the current screen, and the height wraps the content.
        val width = DimensionUtils.dpToPx(265f, AppConfig.getContext()).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        generateQrCode()
        binding.btnConfirm.setOnClickListener(::onCloseClicked)
        binding.btnSave.setOnClickListener(::onSaveClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSaveClicked(view: View) {
        saveQrCode()
    }

    private fun saveQrCode() {
        // Without permission nothing is saved on this tap; the user has to tap save again after
        // granting it.
        if (checkStoragePermission()) {
            saveBitmapAsync(object : SaveCallback {
                override fun onError() {
                    ToastUtils.showBottomToast(context, context?.resources?.getString(StringRes.save_failed))
                }

                override fun onSuccess() {
                    ToastUtils.showDefaultIconToast(
                        AppConfig.getContext(),AppConfig.getContext().getString(StringRes.save_success), null)
                }

            })
        }
    }

    private fun generateQrCode() {
        try {
            val multiFormatWriter = BarcodeEncoder()
            // Encodes qrContent into a 400 by 400 pixel QR bitmap; an encoding failure is only
            // logged and leaves the image empty.
            val bitMatrix = multiFormatWriter.encodeBitmap(
                qrContent,
                BarcodeFormat.QR_CODE, 400, 400
            )
            binding.qrImage.setImageBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    interface SaveCallback {
        fun onError()

        fun onSuccess()
    }

    private fun saveBitmapAsync(callback: SaveCallback) {
        // Posting to the main looper runs the save after the current click handler returns, still
        // on the main thread.
        Handler(Looper.getMainLooper()).post { MemberQrCodeDialog.saveBitmap(this, callback) }
    }


    companion object {
        private fun saveBitmap(dialog: MemberQrCodeDialog, callback: SaveCallback) {
            try {
                val multiFormatWriter = BarcodeEncoder()
                // The bitmap is encoded again from qrContent rather than taken from the image
                // view, so it matches what is shown as long as qrContent is unchanged.
                val bitmap = multiFormatWriter.encodeBitmap(
                    dialog.qrContent,
                    BarcodeFormat.QR_CODE, 400, 400
                )
                var file: File = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "InviteCode"
                )
                // Falls back to DCIM/Camera when the Pictures folder cannot be created
                if (!file.exists() && !file.mkdir()) {
                    Log.d("MemberPopularizeQRCodeDialog", " DIRECTORY_PICTURES mkdir() fail")
                    file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "Camera"
                    )
                    // If DCIM/Camera cannot be created either, opening the output file below fails
                    // with an IOException that is reported through onError.
                    if (!file.exists() && !file.mkdir()) {
                        Log.d("MemberPopularizeQRCodeDialog", " DIRECTORY_DCIM  mkdir() fail")
                    }
                }

                // Names the file by local time to the second, so two saves within the same second
                // write to the same name and the second replaces the first.
                val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                val data = sdf.format(Date())

                val fileName: String = "$data.jpg"
                val outFile = File(file.path + File.separator + fileName)
                val out = FileOutputStream(outFile)
                // Quality 100 is the highest JPEG quality; a null bitmap writes nothing, leaving
                // an empty file.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                // Null MIME types let the scanner infer the type from the .jpg extension; the scan
                // result only goes to the log.
                MediaScannerConnection.scanFile(
                    dialog.getContext(),
                    arrayOf(outFile.absolutePath),
                    null,
                    ScanListener()
                )
                callback.onSuccess()
            } catch (e: IOException) {
                callback.onError()
                e.printStackTrace()
            }
        }
    }


    class ScanListener : MediaScannerConnection.MediaScannerConnectionClient {
        override fun onMediaScannerConnected() {
            Log.d("MemberPopularizeQRCodeDialog", "onMediaScannerConnected")
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
            Log.d("MemberPopularizeQRCodeDialog", "onMediaScannerConnected")
        }
    }


    private fun checkStoragePermission(): Boolean {
        // Casts the host context, so the dialog must be attached to an Activity.
        val thisActivity = getContext() as Activity
        val permission = "android.permission.READ_EXTERNAL_STORAGE"
        return if (ContextCompat.checkSelfPermission(thisActivity, permission) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted, request it and report failure for now
            val permissions = arrayOf(permission)
            // Uses request code 0; the grant result is not handled in this class.
            ActivityCompat.requestPermissions(
                thisActivity, permissions,
                0
            )
            false
        } else {

            // Permission has already been granted
            true
        }
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        tintBackground(binding.tvTitle)
        tintBackground(binding.btnConfirm)
        tintBackground(binding.btnSave)
    }

    fun tintBackground(view: View) {
        // Resolves a color string resource from the theme and paints it over the background with
        // SRC_ATOP, which keeps the drawable's shape and transparency but replaces its color.
        view.background.setColorFilter(
            Color.parseColor(
                AppConfig.getContext().resources.getString(
                    ColorResolver.resolve()
                )
            ),
            PorterDuff.Mode.SRC_ATOP
        )
    }
}
