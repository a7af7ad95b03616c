package extensions

import android.view.View
import android.widget.TextView
import app.common.view.setBackgroundByName
import app.common.view.setTextColorByName

/**
 * Applies a skin resource by name: a text view takes it as its text colour, any other view as
 * its background.
 */
fun View.applySkin(resName: String) {
    if (this is TextView) setTextColorByName(resName) else setBackgroundByName(resName)
}
