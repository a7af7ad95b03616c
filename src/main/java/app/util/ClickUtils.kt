package app.util

import android.view.View

/** Click feedback for buttons. */
object ClickUtils {
    /** Shrinks the view briefly and springs it back. */
    fun animateClick(view: View) {
        // Takes 160 ms in all; the restore only runs if the shrink finishes without being
        // cancelled.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80L).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80L).start()
        }.start()
    }
}
