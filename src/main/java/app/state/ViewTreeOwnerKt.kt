package app.state

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner

fun View.setViewTreeOwner(owner: SavedStateOwner?) {
    // Stores the given saved-state owner, or null, under the AndroidX view-tree tag id.
    setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
}
