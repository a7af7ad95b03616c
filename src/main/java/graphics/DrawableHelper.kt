package graphics

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

/** Drawable wrappers built in code. */
object DrawableHelper {
    /** Insets [drawable] on each side by a fraction of its bounds (0.25f is a quarter). */
    fun withFractionInsets(drawable: Drawable?, left: Float, top: Float, right: Float, bottom: Float): Drawable =
        InsetDrawable(drawable, left, top, right, bottom)
}

/** DrawableHelper needs no set-up; this is where callers make sure of it before use. */
object DrawableHelperInit {
    fun ensureInitialized() {
        DrawableHelper
    }
}
