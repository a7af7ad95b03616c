/*
 * Loads a nested layer-list drawable and recolours its inner layers with SRC_IN colour filters
 * parsed from colour strings. tintOneLayer paints both children of the first group with the bottom
 * colour. tintTwoLayers also paints both children of the second group with the top colour.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import app.res.DrawableRes

object ColorizedDrawableFactory {
    fun tintOneLayer(context: Context, colorTop: String , colorBottom: String): Drawable? {
        val img = ContextCompat.getDrawable(context, DrawableRes.layerListSingle)
        try{
            // Both strings are parsed before any layer is touched, so a bad colour such as "red1"
            // leaves the drawable untinted rather than half tinted.
            val colorBottom: Int = Color.parseColor(colorBottom)
            val colorTop: Int = Color.parseColor(colorTop)
            ((((img as LayerDrawable).getDrawable(0) as LayerDrawable))
                    .getDrawable(0) as VectorDrawable).mutate().setColorFilter(colorBottom,
                PorterDuff.Mode.SRC_IN)
            (((img.getDrawable(0) as LayerDrawable))
                    .getDrawable(1)).mutate().setColorFilter(colorBottom,
                PorterDuff.Mode.SRC_IN)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A missing resource gives null, which fails the cast, is caught, and comes back as null.
        // A failed inner cast may leave the drawable partly tinted.
        return img
    }
    /**
     * Each layer is mutated before its filter is set, so the tint doesn't spread to other
     * drawables loaded from the same resource.
     */
    fun tintTwoLayers(context: Context, colorTop: String , colorBottom: String): Drawable? {
        val img = ContextCompat.getDrawable(context, DrawableRes.layerListDouble)
        try{
            val colorBottom: Int = Color.parseColor(colorBottom)
            val colorTop: Int = Color.parseColor(colorTop)
            ((((img as LayerDrawable).getDrawable(0) as LayerDrawable))
                    .getDrawable(0) as VectorDrawable).mutate().setColorFilter(colorBottom,
                PorterDuff.Mode.SRC_IN)
            (((img.getDrawable(0) as LayerDrawable))
                    .getDrawable(1)).mutate().setColorFilter(colorBottom,
                PorterDuff.Mode.SRC_IN)
            (((img.getDrawable(1) as LayerDrawable))
                    .getDrawable(0) as VectorDrawable).mutate().setColorFilter(colorTop,
                PorterDuff.Mode.SRC_IN)
            (((img.getDrawable(1) as LayerDrawable))
                    .getDrawable(1)).mutate().setColorFilter(colorTop,
                PorterDuff.Mode.SRC_IN)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return img
    }
}
