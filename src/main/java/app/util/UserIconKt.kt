package app.util

import android.widget.ImageView

/** Shows the user icon drawable [resId] in this view. */
fun ImageView.loadUserIcon(resId: Int) {
    // Sets the resource straight away; resId must name a drawable, and 0 clears the image.
    setImageResource(resId)
}
