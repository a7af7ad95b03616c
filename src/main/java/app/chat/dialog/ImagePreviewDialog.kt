/*
 * Shows one long image from a URL in a full-screen dialog, using a `SubsamplingScaleImageView` so
 * large bitmaps can be zoomed and panned. `init` makes the window background transparent, lets
 * outside taps dismiss the dialog and sets the binding root as its content. `onCreate` then starts
 * a Glide bitmap load into the view and wires taps on the action button and on the image to
 * `dismiss`.
 */
package app.chat.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import lanbezo.zywx.wbpalmstar.uex11818.R
import app.ui.binding.PictureLongImageBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * 長圖預覽 Dialog
 * */
class ImagePreviewDialog(private val mImageUrl: String, context: Context) :
    AlertDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val rootView = layoutInflater.inflate(R.layout.dialog_image_preview, null)
    /**
     * Its root is the dialog's content, and `loadImage` and the click listeners use its views.
     */
    private val binding = PictureLongImageBinding.inflate(layoutInflater)

    companion object {}

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        setView(binding.root)
    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener { onCancelClick() }
        binding.longImageView.setOnClickListener { onCloseClick() }
    }

    private fun onCancelClick() = dismiss()

    private fun onCloseClick() = dismiss()

    /**
     * An empty URL loads nothing. A failed load is ignored, so the view stays blank, and
     * exceptions thrown while starting the request are printed.
     */
    private fun loadImage() {
        try {
            if (mImageUrl.isNotEmpty()) {
                // Glide delivers the decoded bitmap to this target, which hands it to the scale
                // view as an `ImageSource`. Clearing does nothing, so the shown image is kept.
                val imageTarget = object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(binding.longImageView) {
                    override fun onResourceCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.longImageView.setImage(ImageSource.bitmap(resource))
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                }

                Glide.with(context).asBitmap().load(mImageUrl).into(imageTarget)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loading and listener setup run after `super.onCreate`, so the content view is in place
        // before it is used.
        super.onCreate(savedInstanceState)

        loadImage()
        bindClickListeners()
    }
}
