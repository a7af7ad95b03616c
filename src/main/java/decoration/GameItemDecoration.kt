package decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider the game lists put between their cards; callers give it an inset drawable as the gap.
 */
class GameItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    /** The gap drawable, under the name the home menus set it by. */
    fun setDivider(drawable: Drawable) = setDrawable(drawable)
}
