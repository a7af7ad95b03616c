/*
 * Converts single values to and from JSON text with a Moshi adapter built on each call, lenient
 * and null-safe. Any exception is logged under the Moshi class name with its stack trace and
 * turned into an empty string on write or null on read. A failed read therefore looks the same to
 * callers as a JSON null.
 */
package app.common.view

import android.util.Log
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object JsonUtils {

fun <T> toJsonString(
        o: T?,
        moshi: Moshi,
        clazz: Class<T>
) : String {
    // Through nullSafe, a null o becomes the text "null" rather than an empty string.
    return runCatching { moshi.adapter(clazz).lenient().nullSafe().toJson(o) }.let {
        it.getOrElse {
            Log.w(Moshi::class.java.simpleName, "Convert object to string failed:"+o)
            it.printStackTrace()
            ""
        }
    }
}

fun <T> fromJsonClass(
        s: String,
        moshi: Moshi,
        clazz: Class<T>
) : T? {
    return runCatching { moshi.adapter(clazz).lenient().nullSafe().fromJson(s) }.let {
        it.getOrElse {
            Log.w(Moshi::class.java.simpleName, "Convert string to object failed:"+s)
            it.printStackTrace()
            null
        }
    }
}

fun <T> fromJsonType(
        s: String,
        moshi: Moshi,
        type: Type
) : T? {
    // The caller supplies only a runtime Type, so the result is cast to the type the caller asks for.
    return runCatching { moshi.adapter<T>(type).lenient().nullSafe().fromJson(s) }.let {
        it.getOrElse {
            Log.w(Moshi::class.java.simpleName, "Convert string to object failed:"+s)
            it.printStackTrace()
            null
        }
    }
}
}
