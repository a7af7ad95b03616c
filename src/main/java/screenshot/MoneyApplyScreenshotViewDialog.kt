/*
 * Shows a caller-chosen bitmap in a dialog inflated from ImageCardBinding. setScreenshot stores
 * the bitmap and returns the dialog for chaining. The bitmap is read only inside initView, and a
 * null one leaves the image empty. A tap on image dismisses the dialog.
 */
package screenshot

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.binding.LazyProperty
import app.inject.BaseBindingDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.ImageCardBinding

/**
 * Shows the voucher screenshot picked on a deposit form at full size; tapping it closes the dialog.
 */
class MoneyApplyScreenshotViewDialog : BaseBindingDialogFragment<ImageCardBinding>() {
    override val binding: ImageCardBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ImageCardBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private var screenshot: Bitmap? = null

    fun setScreenshot(bitmap: Bitmap?): MoneyApplyScreenshotViewDialog = apply { screenshot = bitmap }

    override fun ImageCardBinding.initView() {
        roundedImage.setImageBitmap(screenshot)
        image.setOnClickListener { dismiss() }
    }
}
