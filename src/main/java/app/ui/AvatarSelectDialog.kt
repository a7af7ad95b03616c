/*
 * Shows a full-screen panel where the user can take an avatar with the camera, pick one from the
 * gallery, save the avatar now shown, or close the panel. The camera, gallery and save actions
 * each ask PermissionUtils for the storage permission first. Once it is granted, they act on the
 * host's avatar view, which is looked up by id each time it is read. Photo outcomes come back
 * through AvatarCallbackListener and go to whichever AvatarSelectListener is set at that moment.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.common.view.PermissionState
import app.common.view.PermissionUtils
import app.binding.LazyProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.ui.binding.ButtonPanelBinding2
import app.util.PhotoUtil
import app.util.ToastUtils
import app.util.UiUtils
import com.makeramen.roundedimageview.RoundedImageView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.SplashActivity

class AvatarSelectDialog() : DialogFragment() {
    // The avatar view's id is kept in the arguments, so a dialog the system re-creates finds the
    // view again in its host; the context and activity are the host activity.
    constructor(context: Context, activity: Activity, iv_photo: RoundedImageView) : this() { arguments = bundleOf("ivPhoto" to iv_photo.id) }

    /**
     * Resolved on every read, in the parent fragment's view if there is one and otherwise in the
     * whole activity window, so the view must exist in that hierarchy whenever it is read.
     * requireArguments throws if the dialog was built without arguments.
     */
    private val iv_photo: RoundedImageView
        get() = (parentFragment?.view ?: requireActivity().window.decorView).findViewById(requireArguments().getInt("ivPhoto"))


    /**
     * Receives save requests and photo outcomes. While it is null they are dropped, because every
     * call goes through getListener()?.
     */
    private var listener: AvatarSelectListener? = null

    private var permissionGranted: Boolean? = null


    /**
     * One callback for the dialog's lifetime, handed to PhotoUtil so its results reach the
     * listener current at callback time.
     */
    private val callback = AvatarCallbackListener(this)

    /**
     * Built through FragmentBindingFactory with no parent view. onCreateView returns its root as
     * the dialog content.
     */
    private val binding: ButtonPanelBinding2 by LazyProperty { _: Fragment ->
        FragmentBindingFactory.inflate(this, ButtonPanelBinding2::class.java, null, false, ViewMode.INFLATE)
    }



    private fun getBinding9(): ButtonPanelBinding2 = binding


    /**
     * Called from onViewCreated. The save button's visibility is set here once and is not
     * refreshed while the dialog stays open.
     */
    private fun bindClickListeners() {
        getBinding9().fourthButton.setOnClickListener { onCameraClick(it) }
        getBinding9().secondButton.setOnClickListener { onGalleryClick(it) }
        getBinding9().thirdButton.setOnClickListener { onSaveClick(it) }
        getBinding9().firstButton.setOnClickListener { onCancelClick(it) }
        // Tapping the footer area closes the dialog, just as cancel does.
        getBinding9().footerLayout.setOnClickListener { onCloseClick(it) }
        updateSaveVisibility()
    }

    /**
     * Briefly disables the camera button, then requests the storage permission with code 257. On
     * GRANTED, the host activity is passed as both context and activity to pickAvatarImage
     * together with the avatar view and callback. Any other state shows a permission-denied toast.
     */
    private fun onCameraClick(view: View) {
        UiUtils.disableBriefly(getBinding9().fourthButton)
        // If the fragment is already detached, getActivity() is null and nothing is requested, but
        // the dialog is still dismissed below.
        getActivity()?.let { fragmentActivity ->
            PermissionUtils.requestPermission(fragmentActivity, SplashActivity.storagePermission, 257,
                { granted: Boolean ->
                    permissionGranted = granted
                }) { result: PermissionState ->
                when (result) {
                    PermissionState.GRANTED -> {
                        PhotoUtil.pickAvatarImage(fragmentActivity, fragmentActivity, iv_photo, callback)
                    }

                    else -> {
                            ToastUtils.showCenteredLongToast(fragmentActivity, fragmentActivity.getString(StringRes.permission_denied, ""))
                    }
                }
            }
        }
        // Dismisses right after the request is issued, not after the result arrives. The result
        // lambda runs only when the permission is already held, before this dismiss, so it still
        // reaches the host activity and its avatar view.
        this.dismiss()
    }

    /**
     * Same permission flow as the camera button, but it calls pickChatImage with the same view and
     * callback.
     */
    private fun onGalleryClick(view: View) {
        UiUtils.disableBriefly(getBinding9().secondButton)
        getActivity()?.let { fragmentActivity ->
            PermissionUtils.requestPermission(fragmentActivity, SplashActivity.storagePermission, 257,
                { granted: Boolean ->
                    permissionGranted = granted
                }) { result: PermissionState ->
                when (result) {
                    PermissionState.GRANTED -> {
                        PhotoUtil.pickChatImage(fragmentActivity, fragmentActivity, iv_photo, callback)
                    }

                    else -> {
                        ToastUtils.showCenteredLongToast(fragmentActivity, fragmentActivity.getString(StringRes.permission_denied, ""))
                    }
                }
            }
        }
        this.dismiss()
    }

    /**
     * Unlike the other two buttons, this one is not briefly disabled. Saving itself is left to the
     * listener, which receives the avatar view.
     */
    private fun onSaveClick(view: View) {
        getActivity()?.let { fragmentActivity ->
            PermissionUtils.requestPermission(fragmentActivity, SplashActivity.storagePermission, 257,
                { granted: Boolean ->
                    permissionGranted = granted
                }) { result: PermissionState ->
                when (result) {
                    PermissionState.GRANTED -> {
                        // iv_photo is read here, when the result arrives, so the host view must
                        // still be findable at that moment.
                        this.getListener()?.onImageSelected(iv_photo)
                    }

                    else -> {
                        ToastUtils.showCenteredLongToast(fragmentActivity, fragmentActivity.getString(StringRes.permission_denied, ""))
                    }
                }
            }
        }
        this.dismiss()
    }

    private fun onCancelClick(view: View) {
        this.dismiss()
    }

    private fun onCloseClick(view: View) {
        this.dismiss()

    }

    /**
     * Hidden when checkAvatarIcon() returns true and shown otherwise. GONE also frees its layout
     * space.
     */
    private fun updateSaveVisibility() {
        val btnSave = getBinding9().thirdButton
        btnSave.visibility = if (UserDataManager.checkAvatarIcon()) View.GONE else View.VISIBLE
    }

    /**
     * The listener is read at each use rather than captured, so one set after the dialog opens is
     * still used.
     */
    fun getListener(): AvatarSelectListener? = listener

    fun setListener(value: AvatarSelectListener?) {
        this.listener = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The window background is made transparent so that only the inflated panel is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return getBinding9().root
    }

    override fun onStart() {
        super.onStart()
        // Expands the dialog window to fill the screen each time the dialog starts.
        this.dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindClickListeners()
    }

    /**
     * Implemented by the host. onImageSelected receives the avatar view from the save action, and
     * onPhotoRemoved is called for every PhotoUtil outcome.
     */
    interface AvatarSelectListener {
        fun onPhotoRemoved()
        fun onImageSelected(imageView: ImageView)
    }

    /**
     * Holds the dialog so the listener is looked up at callback time. Success and failure both end
     * in onPhotoRemoved.
     */
    class AvatarCallbackListener(
        private val dialog: AvatarSelectDialog
    ) : PhotoUtil.ActionListener {
        override fun onSuccess() {
            dialog.getListener()?.onPhotoRemoved()
        }

        override fun onFailure() {
            dialog.getListener()?.onPhotoRemoved()
        }
    }
}
