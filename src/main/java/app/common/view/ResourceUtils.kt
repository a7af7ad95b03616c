/*
 * Looks up this app's resources by type and name at runtime and applies colours, drawables and
 * images to views. Every lookup goes through getResourceId, which yields 0 when the name is
 * unknown or the lookup throws. Getters turn a blank name, a 0 id or a failed load into null.
 * Setters return early on a blank name and discard any exception, so a failed colour lookup leaves
 * the view as it was. The ResourceUtils object and the extension functions only forward to the
 * top-level functions, and several members are alternative names for the same call.
 */
package app.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

fun getResourceId(
        context: Context,
        defType: String,
        resName: String
) : Int {
    return runCatching {
        // getIdentifier returns 0 when the package has no resource of that type and name.
        val resId = context.resources.getIdentifier(resName, defType, context.packageName)
        // Log tag is the name of this function, taken from a local object's enclosing method
        Log.d(object {}.javaClass.enclosingMethod?.name, "ResType:${defType}, ResName:${resName}, ResId:${resId}")
        resId
    }.getOrDefault(0)
}

fun getColorOrNull(context: Context, resName: String): Int? {
    if(resName.isBlank())
        return null
    val resId = getResourceId(context, "color", resName)
    // Checking for 0 first avoids a lookup that would throw Resources.NotFoundException.
    return if(resId != 0)
        runCatching { ContextCompat.getColor(context, resId) }.getOrNull()
    else
        null
}

fun getDrawableOrNull(context: Context, resName: String): Drawable? {
    if(resName.isBlank())
        return null
    val resId = getResourceId(context, "drawable", resName)
    return if(resId != 0) {
        runCatching { ContextCompat.getDrawable(context, resId) }.getOrNull()
    } else {
        null
    }
}

fun getMipmapOrNull(context: Context, resName: String): Drawable? {
    if(resName.isBlank())
        return null
    // Mipmaps load through getDrawable just like drawables; only the resource type differs.
    val resId = getResourceId(context, "mipmap", resName)
    return if(resId != 0) {
        runCatching { ContextCompat.getDrawable(context, resId) }.getOrNull()
    } else {
        null
    }
}

fun getStringOrNull(context: Context, resName: String?): String? {
    return if (resName != null && resName.isNotBlank()) {
        val resId = getResourceId(context, "string", resName)
        // This inner return leaves the function directly with the lookup result.
        return if(resId != 0)
            runCatching { context.getString(resId) }.getOrNull()
        else
            null
    } else {
        null
    }
}

fun setBackgroundColorByName(view: View, resName: String) {
    if(resName.isBlank())
        return
    // An unknown name gives id 0, getColor then throws, and runCatching drops it, so the
    // background colour stays unchanged.
    runCatching { view.setBackgroundColor(ContextCompat.getColor(view.context, getResourceId(view.context, "color", resName))) }
}

fun setBackgroundByName(view: View, resName: String) {
    if(resName.isBlank())
        return
    // Here an unknown name passes 0 to setBackgroundResource, which the platform treats as
    // removing the background.
    runCatching { view.setBackgroundResource(getResourceId(view.context, "drawable", resName)) }
}

fun setImageByName(view: ImageView, resName: String) {
    if(resName.isBlank())
        return
    runCatching { view.setImageResource(getResourceId(view.context, "drawable", resName)) }
}

fun setTextColorByName(view: TextView, resName: String) {
    if(resName.isBlank())
        return
    runCatching { view.setTextColor(ContextCompat.getColor(view.context, getResourceId(view.context, "color", resName))) }
}

/** The functions above for callers that name their holder. */
object ResourceUtils {
    fun getResourceId(context: Context, defType: String, resName: String): Int =
        app.common.view.getResourceId(context, defType, resName)

    /**
     * Alias that resolves to the member above.
     */
    fun getResId(context: Context, defType: String, resName: String): Int = getResourceId(context, defType, resName)

    fun getIdentifier(context: Context, defType: String, resName: String): Int = getResourceId(context, defType, resName)

    fun getColorOrNull(context: Context, resName: String): Int? = app.common.view.getColorOrNull(context, resName)

    fun getColorByName(context: Context, resName: String): Int? = getColorOrNull(context, resName)

    fun getDrawableOrNull(context: Context, resName: String): Drawable? = app.common.view.getDrawableOrNull(context, resName)

    fun getMipmapOrNull(context: Context, resName: String): Drawable? = app.common.view.getMipmapOrNull(context, resName)

    fun getStringOrNull(context: Context, resName: String?): String? = app.common.view.getStringOrNull(context, resName)

    /**
     * Unlike the name-based getters, this takes an id and lets a lookup failure propagate.
     */
    fun getString(context: Context, resId: Int): String = context.getString(resId)

    fun setBackgroundColorByName(view: View, resName: String) = app.common.view.setBackgroundColorByName(view, resName)

    fun setBackgroundByName(view: View, resName: String) = app.common.view.setBackgroundByName(view, resName)

    fun setSkinBackground(view: View, resName: String) = setBackgroundByName(view, resName)

    fun setImageByName(view: ImageView, resName: String) = app.common.view.setImageByName(view, resName)

    fun setTextColorByName(view: TextView, resName: String) = app.common.view.setTextColorByName(view, resName)
}

/**
 * Each extension compiles to a static method with the same parameters as its top-level namesake,
 * so a distinct JVM name is needed to avoid a signature clash.
 */
@JvmName("setBackgroundColorByNameOf")
fun View.setBackgroundColorByName(resName: String) = setBackgroundColorByName(this, resName)

@JvmName("setBackgroundByNameOf")
fun View.setBackgroundByName(resName: String) = setBackgroundByName(this, resName)

@JvmName("setImageByNameOf")
fun ImageView.setImageByName(resName: String) = setImageByName(this, resName)

@JvmName("setTextColorByNameOf")
fun TextView.setTextColorByName(resName: String) = setTextColorByName(this, resName)

@JvmName("getColorOrNullOf")
fun Context.getColorOrNull(resName: String): Int? = getColorOrNull(this, resName)

/** The colour resource called [resName], or null when the app has none. */
fun Context.getColorByName(resName: String): Int? = getColorOrNull(this, resName)

@JvmName("getDrawableOrNullOf")
fun Context.getDrawableOrNull(resName: String): Drawable? = getDrawableOrNull(this, resName)

@JvmName("getMipmapOrNullOf")
fun Context.getMipmapOrNull(resName: String): Drawable? = getMipmapOrNull(this, resName)

@JvmName("getStringOrNullOf")
fun Context.getStringOrNull(resName: String?): String? = getStringOrNull(this, resName)

@JvmName("getResourceIdOf")
fun Context.getResourceId(defType: String, resName: String): Int = getResourceId(this, defType, resName)
