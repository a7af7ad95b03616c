/*
 * Disposes the tagged per-view state of a whole view tree or of a group's direct children, and
 * sets a boolean tag.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

fun View.disposeAllViews() {
    // allViews covers this view and all its descendants, unlike children in disposeChildren.
    allViews.forEach { view ->
        view.getOrCreateTagState().dispose()
    }
}

fun ViewGroup.disposeChildren() {
    children.forEach { child -> child.getOrCreateTagState().dispose() }
}

private fun View.getOrCreateTagState(): ViewTagState {
    // When no state is tagged yet, one is created and stored, so later calls reuse it.
    return (getTag(disposableTagKey) as ViewTagState?) ?: ViewTagState().also {
        setTag(disposableTagKey, it)
    }
}

fun View.setFlag(flag: Boolean) {
    setTag(flagTagKey, flag)
}

private val disposableTagKey: Int = ViewTagKeys.disposableTag
private val flagTagKey: Int = ViewTagKeys.flagTag
