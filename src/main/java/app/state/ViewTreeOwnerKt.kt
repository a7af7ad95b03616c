package app.state

import android.view.View

/**
 * Passing null clears the owner tag on this view.
 */
fun View.setViewTreeOwner(owner: SavedStateOwner?) {
    setTag(ViewTreeOwnerKeys.owner, owner)
}
