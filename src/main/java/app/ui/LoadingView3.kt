/*
 * Shows a loading indicator: it inflates ShapeableAvatarBinding into itself and fills the icon and
 * badge from drawables looked up by name, keeping the layout's own images when a lookup returns
 * null. The icon's frame animation runs only while the view is attached, starting on attach and
 * stopping on detach.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.common.view.ResourceUtils
import app.ui.binding.ShapeableAvatarBinding

class LoadingView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoadingView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this view.
     */
    private val binding = ShapeableAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val iconRes = ResourceUtils.getDrawableOrNull(context, "anim_loading")
        if (iconRes != null) {
            binding.iconView.setImageDrawable(iconRes)
        }

        val overlayRes = ResourceUtils.getMipmapOrNull(context, "ic_loading")
        if (overlayRes != null) {
            binding.badgeView.setImageDrawable(overlayRes)
        }
    }

    /**
     * The text is stored on labelView, but labelView is hidden here, so only primaryImage stays
     * visible.
     */
    override fun setMessage(message: String) {
        binding.primaryImage.visibility = View.VISIBLE
        binding.secondaryImage.visibility = View.GONE
        binding.labelView.visibility = View.GONE
        binding.labelView.text = message
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.iconView.drawable as? AnimationDrawable)?.start()
    }

    override fun onDetachedFromWindow() {
        (binding.iconView.drawable as? AnimationDrawable)?.stop()
        super.onDetachedFromWindow()
    }

    /**
     * The cast is unchecked, so iconView must sit in a ConstraintLayout or this throws
     * ClassCastException.
     */
    override fun setVerticalBias(bias: Float) {
        (binding.iconView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = bias
    }
}
