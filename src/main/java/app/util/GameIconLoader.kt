package app.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads game, room and avatar icons into image views with Glide; a [placeholder] of 0 means none.
 */
object GameIconLoader {

    fun load(view: ImageView, url: String?, placeholder: Int = 0) {
        // The placeholder doubles as the error image, so a failed or null url keeps showing it.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun loadIcon(view: ImageView, url: String?) = load(view, url)

    fun loadResource(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}
