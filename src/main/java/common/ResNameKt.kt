package common

import android.content.Context
import java.util.Locale

/**
 * Turns a server code into a valid resource name: lower case, every character other than a
 * letter, digit or "_" becomes "_".
 */
fun String.fixResName(): String = lowercase(Locale.ROOT).replace(Regex("[^a-z0-9_]"), "_")

/**
 * The string resource called [name], or null when the app has none.
 */
fun getStringByName(context: Context, name: String): String? {
    // getIdentifier returns 0 for an unknown name; that is mapped to null instead of letting
    // getString throw for a missing resource.
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id == 0) null else context.getString(id)
}
