/*
 * Supplies a loading view that inflates its image layout directly into itself and plays a frame
 * animation on the bottom image. The animation starts when the view is attached to a window and
 * stops when it is detached.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.view.ResourceUtils
import app.ui.binding.ShapeImagesBinding

class LoadingView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoadingView(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    private val binding = ShapeImagesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The drawable is looked up by name; if none is found, the image keeps whatever the layout
        // set.
        ResourceUtils.getDrawableOrNull(context, "common_anim_loading")?.let { drawable ->
            binding.bottomImage.setImageDrawable(drawable)
        }
    }

    /**
     * The text is stored in the caption even though the caption and both other images are hidden.
     */
    override fun setMessage(message: String) {
        binding.primaryImage.visibility = View.GONE
        binding.secondaryImage.visibility = View.GONE
        binding.caption.visibility = View.GONE
        binding.caption.text = message
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.bottomImage.drawable as? AnimationDrawable)?.start()
    }

    override fun onDetachedFromWindow() {
        (binding.bottomImage.drawable as? AnimationDrawable)?.stop()
        // The animation is stopped before the superclass detaches.
        super.onDetachedFromWindow()
    }

    override fun setVerticalBias(bias: Float) {
        // The cast throws if the image is not inside a ConstraintLayout; the bias is written onto
        // the existing params object.
        val layoutParams = binding.bottomImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = bias
    }
}
