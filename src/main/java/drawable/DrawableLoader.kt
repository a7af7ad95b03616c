package drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawable resources through AppCompat, so vector drawables load on every API level. */
object DrawableLoader {
    fun load(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    fun loadDrawable(context: Context, resId: Int): Drawable? = load(context, resId)
}
