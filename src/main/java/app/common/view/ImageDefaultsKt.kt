package app.common.view

import android.widget.ImageView

/**
 * Loads [imageUrl] into this view with the defaults of [loadImage] (cross-fade, view-sized);
 * [placeholderResId] shows while loading and, with no error image set, when the load fails.
 */
fun ImageView.loadImageWithDefaults(imageUrl: Any?, placeholderResId: Int? = null) {
    // Only the placeholder is passed; loadImage's own defaults cover the rest, and null means no
    // placeholder.
    loadImage(imageUrl, placeholder = placeholderResId)
}

/** [loadImageWithDefaults] for callers that pass the view first. */
@JvmName("loadImageWithDefaultsInto")
fun loadImageWithDefaults(imageView: ImageView, imageUrl: Any?, placeholderResId: Int? = null) =
    imageView.loadImageWithDefaults(imageUrl, placeholderResId)
