/*
 * Plays the animator's fade-out on the image, then hides the view once the animation finishes.
 */
package funny.adapter

import app.res.AnimRes
import android.widget.ImageView

class AnimateImageAction(private val animator: ScrollHelper.ImageAnimator, private val view: ImageView) :
    () -> Unit {
    override fun invoke() {
        ScrollHelper.ImageAnimator.playAnimation(animator, view, AnimRes.fadeOut, false) {
            // 4 is View.INVISIBLE, so the faded image stays hidden but keeps its layout space.
            view.setVisibility(4)
        }
    }
}
