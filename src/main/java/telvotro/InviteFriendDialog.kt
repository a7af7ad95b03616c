/*
 * Shows a full-screen, bottom-anchored invite dialog with a copyable promotion link, a row of
 * share-target icons and an optional QR card. The three constructor values drive the whole view:
 * the comma-separated sort string becomes the adapter's share keys, and the link fills the footer
 * text, the adapter's share text and the QR image. Tapping the save section captures the rendered
 * QR card into qrBitmap. It then either inserts that bitmap into the media store directly or,
 * after a storage-permission check, writes it to a public pictures folder. Share icons hand a key
 * plus composed text to shareToApp and then close the dialog.
 */
package telvotro

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import lanbezo.zywx.wbpalmstar.uex11818.databinding.DialogInviteFriendBinding
import app.ui.binding.ItemIconTextBinding

import app.res.DrawableRes
import app.res.StringRes
import app.res.StyleRes

import app.ui.MemberQrCodeDialog as SaveBitmapHelper

import app.util.ToastUtils
import app.util.setGone
import app.util.setVisible
import app.util.shareToApp

import app.common.view.setHeight
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.common.view.setWidth
import app.common.view.updateMargins

import app.navigation.AppConfig
import app.binding.LazyProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

import util.dp as dpToPx

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl

/**
 * The constructor arguments are read only in onViewCreated, so the shown text and QR content are
 * fixed when the view is built.
 */
class InviteFriendDialog(
    private val showQrCode: Boolean,
    private val promoteAppSortStr: String,
    private val promotionLink: String
): DialogFragment() {
    /**
     * The binding is inflated on first access, which happens in onCreateView; every later binding
     * access reuses that same view tree.
     */
    private val binding: DialogInviteFriendBinding by LazyProperty {
        FragmentBindingFactory.create(this, DialogInviteFriendBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * One adapter instance is shared by the RecyclerView and the data and share-text setters
     * called in onViewCreated.
     */
    private val adapter: PromoteAdapter by lazy { PromoteAdapter() }

    /**
     * Set by the save-section click just before either save path runs; saveBitmapAsync reads this
     * field instead of taking the bitmap as a parameter.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Both permissions are requested together, although checkStoragePermission tests only the read
     * permission to decide whether saving may proceed.
     */
    private val storagePermissions =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    /**
     * Passed to requestPermissions. The save only runs when the check already returns true, so
     * after granting, the user has to tap save again.
     */
    private val permissionRequestCode = 1

    init {
        // The style has to be set before the dialog is created, so it is applied at construction
        // rather than in a lifecycle callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.bottom_dialog)
    }

    /**
     * Touching binding.root here triggers the lazy inflation, so the dialog's content view is the
     * inflated layout root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout = binding.root.apply {}

    override fun onCancel(dialog: DialogInterface) {
        // Back or an outside touch cancels the dialog, and it is then dismissed explicitly.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after super.onStart, so layout and gravity are applied
        // here. They stretch the window to the full screen and anchor its content to the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvTitle.updateMargins(top = 14.dpToPx<Int>())

            // A 46dp touch target with 13dp padding on each side leaves a 20dp drawing area for
            // the close icon.
            cornerIconTwo.setSize(46.dpToPx<Int>(), 46.dpToPx<Int>())
            val div: Int = 13.dpToPx<Int>()
            cornerIconTwo.setPadding(div, div, div, div)
            cornerIconTwo.setOnClickListener {
                dismiss()
            }

            // Margins and padding are set in code in pixels converted from dp. The extra 30dp of
            // right padding is the only asymmetric value in the footer.
            footerTextOne.setMargins(12.dpToPx<Int>(), 20.dpToPx<Int>(), 12.dpToPx<Int>(), 20.dpToPx<Int>())
            footerTextOne.setPadding(12.dpToPx<Int>(), 12.dpToPx<Int>(), 30.dpToPx<Int>(), 12.dpToPx<Int>())

            // This is a 24dp copy button with 6dp padding, which leaves a 12dp icon area.
            cornerIconThree.setSize(24.dpToPx<Int>(), 24.dpToPx<Int>())
            cornerIconThree.updateMargins(right = 6.dpToPx<Int>())
            val iconPadding: Int = 6.dpToPx<Int>()
            cornerIconThree.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)

            recyclerView.apply {
                setPadding(12.dpToPx<Int>(), 0, 12.dpToPx<Int>(), 0)
                updateMargins(top = 20.dpToPx<Int>())
                setHeight(68.dpToPx<Int>())
                adapter = this@InviteFriendDialog.adapter
            }

            // If the fragment has no context, this is null, and the copy taps below still show
            // their toast but copy nothing.
            val clipboardManager = (context?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager?
            cornerIconThree.setOnClickListener {
                // Both copy handlers copy the footer's current text, which is the promotion link
                // set at the end of onViewCreated, and they differ only in the toast message.
                clipboardManager?.setPrimaryClip(ClipData.newPlainText(null, footerTextOne.text))
                ToastUtils.showCenteredLongToast(it.context, it.context.getString(StringRes.copy_success))
            }

            footerTextOne.setOnClickListener {
                clipboardManager?.setPrimaryClip(ClipData.newPlainText(null, footerTextOne.text))
                ToastUtils.showCenteredLongToast(it.context, it.context.getString(StringRes.link_copied))
            }

            sectionOne.apply {
               setOnClickListener {
                   // The card is captured at its current laid-out size. A zero width or height
                   // makes createBitmap throw, and that reaches the catch below only if it happens
                   // after the try begins, so it is not caught here.
                   qrBitmap = captureView(qrcodeCardLayout)
                   qrBitmap?.let { bitmap ->
                       try {
                           // Android 10 以上不須權限保存圖片到本機
                           if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                               saveBitmapToGallery(bitmap)
                               ToastUtils.showDefaultIconToast(
                                   this@InviteFriendDialog.context,
                                   AppConfig.getContext().getString(StringRes.save_success),
                                   null,
                               )
                           } else {
                               // Saving proceeds only if read permission is already granted.
                               // Otherwise a permission request is shown and nothing is saved on
                               // this tap.
                               if (checkStoragePermission(activity)) {
                                   saveBitmapAsync(SaveBitmapListener(this@InviteFriendDialog))
                               }
                           }
                       } catch (e: Exception) {
                           // Any exception thrown inside the try, including from the media-store
                           // insert, ends in the failure toast.
                           ToastUtils.showDefaultIconToast(
                               this@InviteFriendDialog.context,
                               AppConfig.getContext().getString(StringRes.save_failed),
                               null,
                           )
                       }
                   }
               }
            }

            if (showQrCode) {
                qrcodeLayout.setVisible()
                context?.let {
                    // The "ph" theme keeps the layout's default QR sizes. Any other theme resizes
                    // the background to 234x274dp and the card to 186x186dp, matching the QR
                    // bitmap's 186dp size.
                    if (AppConfig.getCountryTheme() == "ph") {
                        downloadQRCodeButtonPH.setVisible()
                    } else {
                        downloadQRCodeButtonVN.setVisible()
                        qrcodeLayoutBackground.apply {
                            setWidth(234.dpToPx<Int>())
                            setHeight(274.dpToPx<Int>())
                            setImageResource(DrawableRes.bg_invite_qrcode)
                        }
                        qrcodeLayoutCoinBackground.apply {
                            setWidth(234.dpToPx<Int>())
                            setHeight(274.dpToPx<Int>())
                            setVisible()
                        }
                        qrcodeCardLayout.apply {
                            setWidth(186.dpToPx<Int>())
                            setHeight(186.dpToPx<Int>())
                        }
                    }
                    // The icon is loaded through Glide scoped to the fragment's context.
                    Glide.with(it)
                        .load(ApiUrl.getAgentQRCodeIcon())
                        .into(cornerIconFour)
                }
            } else {
                qrcodeLayout.setGone()
            }

            // For example, "fb,ig,email" splits to [fb, ig, email], loses "ig", and gains "more",
            // giving [fb, email, more]. Only the first "ig" is removed. An empty sort string
            // yields a single empty key, which binds the default icon and an empty label.
            val adapterList: MutableList<String> =
                mutableListOf<String>().apply {
                    addAll(promoteAppSortStr.split(","))
                }
            adapterList.remove("ig")
            adapterList.add("more")
            // The share text is read only when an icon is clicked, so setting it after the data
            // still takes effect for every item.
            adapter.setData(adapterList)
            adapter.setShareText(promotionLink)

            footerTextOne.text = promotionLink
            generateQrCode(promotionLink)
        }
    }

    /**
     * Encodes the content as a square QR bitmap 186dp on a side with a one-module margin. On
     * WriterException the stack trace is printed and the image view keeps whatever it showed
     * before.
     */
    private fun generateQrCode(content: String) {
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = 1
            val bitmap = BarcodeEncoder().encodeBitmap(
                content,
                BarcodeFormat.QR_CODE,
                186.dpToPx<Int>(),
                186.dpToPx<Int>(),
                hints
            )
            bitmap.let { binding.cornerIconFive.setImageBitmap(it) }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its measured size, so the view must already be
     * laid out and have a nonzero size.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Uses the current millisecond timestamp as both title and description. The string returned by
     * insertImage is parsed into a Uri.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Uri {
        val stamp = "${System.currentTimeMillis()}.jpg"
        return Uri.parse(
            MediaStore.Images.Media.insertImage(
                activity?.contentResolver,
                bitmap,
                stamp,
                stamp
            )
        )
    }

    /**
     * Despite posting through a Handler, the work runs on the main thread, after the current click
     * handler returns. It writes to Pictures/InviteCode, or to DCIM/Camera when that folder cannot
     * be created.
     */
    private fun saveBitmapAsync(saveBitmapCallBack: SaveBitmapHelper.SaveCallback) {
        Handler(Looper.getMainLooper()).post {
            try {
                val pictureSubDirectory = "InviteCode"
                var picturesDirectory =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), pictureSubDirectory)
                if (!picturesDirectory.exists()) {
                    // mkdir creates only the last path segment, so it fails if the parent public
                    // directory does not exist.
                    if (!picturesDirectory.mkdir()) {
                        Log.d("InviteFriendDialog", " DIRECTORY_PICTURES mkdir() fail")

                        picturesDirectory = File(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM
                            ), "Camera")
                        if (!picturesDirectory.exists()) {
                            if (!picturesDirectory.mkdir()) {
                                Log.d("InviteFriendDialog", " DIRECTORY_DCIM  mkdir() fail")
                            }
                        }
                    }
                }
                // File names have one-second resolution, so two saves within the same second write
                // to the same file name.
                val timeStamp: String =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                        Date()
                    )

                val file = File(
                    picturesDirectory.path + File.separator.toString() + timeStamp + ".jpg"
                )
                val fileOutputStream = FileOutputStream(file)
                // The capture is written as a JPEG at quality 100. The stream is flushed and
                // closed only on success, because an exception jumps straight to the catch.
                qrBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()

                // Requests a media scan so the new file shows up in gallery apps; the listener
                // only logs.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.absolutePath),
                    null,
                    MediaScanListener()
                )
                // Success is reported as soon as the scan is requested, without waiting for the
                // scan to complete. Only IOException leads to onError; other exceptions propagate.
                saveBitmapCallBack.onSuccess()
            } catch (e: IOException) {
                saveBitmapCallBack.onError()
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when an activity is present and read permission is granted. Otherwise it
     * requests both storage permissions, if an activity exists, and returns false.
     */
    private fun checkStoragePermission(activity: Activity?): Boolean {
        val storageCode: Int? = activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (storageCode == null || storageCode != PackageManager.PERMISSION_GRANTED) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    storagePermissions,
                    permissionRequestCode
                )
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Each item is a share-target key string from the sort list. The key picks the icon, the label
     * and the target passed to shareToApp.
     */
    inner class PromoteAdapter(private val promoteAppSortList: MutableList<String> = mutableListOf()) :
        RecyclerView.Adapter<PromoteAdapter.PromoteViewHolder>() {

        private var shareText = ""

        inner class PromoteViewHolder(val itemBinding: ItemIconTextBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PromoteViewHolder {
            return PromoteViewHolder(ItemIconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Every bind resets the sizes in code. Unknown keys get the default icon and an empty
         * label, while "more" and "viber" use fixed English labels.
         */
        override fun onBindViewHolder(holder: PromoteViewHolder, position: Int) {
            with(holder.itemBinding) {
                container.setSize(68.dpToPx<Int>(), 68.dpToPx<Int>())
                icon.setSize(40.dpToPx<Int>(), 40.dpToPx<Int>())
                icon.setImageResource(
                    when (promoteAppSortList[position]) {
                        "email" -> DrawableRes.ic_share_email
                        "fb" -> DrawableRes.ic_share_fb
                        "more" -> DrawableRes.ic_share_more
                        "viber" -> DrawableRes.ic_share_viber
                        "wechat" -> DrawableRes.ic_share_wechat
                        "whatsapp" -> DrawableRes.ic_share_whatsapp
                        "twitter" -> DrawableRes.ic_share_twitter
                        "zalo" -> DrawableRes.ic_share_zalo
                        "telegram" -> DrawableRes.ic_share_telegram
                        else -> DrawableRes.ic_share_default
                    }
                )
                label.updateMargins(top = 5.dpToPx<Int>())
                label.text = when (promoteAppSortList[position]) {
                    "email" -> AppConfig.getContext().getString(StringRes.email)
                    "fb" -> AppConfig.getContext().getString(StringRes.facebook)
                    "more" -> "More"
                    "viber" -> "Viber"
                    "wechat" -> AppConfig.getContext().getString(StringRes.wechat)
                    "whatsapp" -> AppConfig.getContext().getString(StringRes.whatsapp)
                    "twitter" -> AppConfig.getContext().getString(StringRes.twitter)
                    "zalo" -> AppConfig.getContext().getString(StringRes.zalo)
                    "telegram" -> AppConfig.getContext().getString(StringRes.telegram)
                    else -> ""
                }

                icon.setOnClickListener {
                    val context = it.context
                    // The position is captured when the item is bound and is used to look up the
                    // key at click time.
                    val item = promoteAppSortList[position]
                    shareToApp(context, item, buildShareText(context, shareText))
                    // Sharing through any icon closes the whole dialog.
                    this@InviteFriendDialog.dismiss()
                }
            }
        }

        /**
         * The incoming list is copied into the adapter's own list, and the whole list is rebound.
         */
        fun setData(data: MutableList<String>) {
            promoteAppSortList.clear()
            promoteAppSortList.addAll(data)
            this.notifyDataSetChanged()
        }

        fun setShareText(text: String) {
            shareText = text
        }

        /**
         * Puts the roulette share description on the first line and the given share text on the
         * next line; the context parameter is not read.
         */
        private fun buildShareText(context: Context, shareText: String): String {
            val rouletteData = PromotionManager.rouletteData
            return "${rouletteData?.shareActivityDesc}\n$shareText"
        }

        override fun getItemCount(): Int = promoteAppSortList.size
    }

    /**
     * Shows the save result as a toast through the dialog's current context.
     */
    private class SaveBitmapListener(private val dialog: InviteFriendDialog) : SaveBitmapHelper.SaveCallback {
        override fun onError() {
            ToastUtils.showDefaultIconToast(
                dialog.context,
                AppConfig.getContext().getString(StringRes.save_failed),
                null,
            )
        }

        override fun onSuccess() {
            ToastUtils.showDefaultIconToast(
                dialog.context,
                AppConfig.getContext().getString(StringRes.save_success),
                null,
            )
        }
    }

    /**
     * Both callbacks only write a debug log entry.
     */
    private class MediaScanListener : MediaScannerConnection.MediaScannerConnectionClient {
        override fun onMediaScannerConnected() {
            Log.d("InviteFriendDialog", "onMediaScannerConnected")
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
            Log.d("InviteFriendDialog", "onMediaScannerConnected")
        }
    }
}
