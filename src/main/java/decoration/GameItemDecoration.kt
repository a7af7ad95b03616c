package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider the game lists put between their cards; callers give it an inset drawable as the gap.
 */
class GameItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
