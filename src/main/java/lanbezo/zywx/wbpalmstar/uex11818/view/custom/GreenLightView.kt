/*
 * Displays an image that runs a looping rotation while the view is attached to a window. Each
 * attach loads a new animation from AnimRes.rotateLoop, sets it to repeat forever in reverse, and
 * starts it on the inflated image.
 */
package lanbezo.zywx.wbpalmstar.uex11818.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.AnimRes
import app.ui.binding.ImageBinding

class GreenLightView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private var binding: ImageBinding? = null

    init {
        binding = ImageBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.initBinding()
    }

    private fun ImageBinding.initBinding() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val rotation: Animation =
            AnimationUtils.loadAnimation(context, AnimRes.rotateLoop)
        // INFINITE with REVERSE makes the motion swing back and forth instead of jumping back to
        // its start.
        rotation.repeatCount = Animation.INFINITE
        rotation.repeatMode = Animation.REVERSE
        rotation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Because the repeat count is infinite, this runs only if the animation ends early;
            // the same animation then starts again on the image.
            override fun onAnimationEnd(animation: Animation?) {
                binding?.imageView?.startAnimation(rotation)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        binding?.imageView?.startAnimation(rotation)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
