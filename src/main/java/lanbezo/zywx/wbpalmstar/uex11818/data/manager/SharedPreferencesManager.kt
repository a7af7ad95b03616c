/*
 * Wraps one private SharedPreferences file named PREFS_NAME, opened from the given context or the
 * application context. Reads return a plain string, or a typed value picked by the runtime type of
 * the default. put picks the editor method from the value's runtime type and removes the key on
 * null. Every instance opens the same file, so managers that build a new one on each access all
 * see one shared store.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.content.Context
import android.content.SharedPreferences
import app.navigation.AppConfig

/**
 * Key-value store of the app's settings and login state; a null context falls back to the
 * application context.
 */
class SharedPreferencesManager(context: Context?) {

    val mSharedPreferences: SharedPreferences =
        (context ?: AppConfig.context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The stored string, or null when the key was never written. */
    fun get(key: String): String? = mSharedPreferences.getString(key, null)

    /**
     * The default's type must match what is stored. A key holding an Int read with a Long default
     * makes SharedPreferences throw ClassCastException. A null or Double default throws
     * IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T = when (default) {
        is String -> mSharedPreferences.getString(key, default)
        is Long -> mSharedPreferences.getLong(key, default)
        is Int -> mSharedPreferences.getInt(key, default)
        is Boolean -> mSharedPreferences.getBoolean(key, default)
        is Float -> mSharedPreferences.getFloat(key, default)
        else -> throw IllegalArgumentException("Unsupported type for key $key")
    } as T

    fun put(key: String, value: Any?) {
        val editor = mSharedPreferences.edit()
        when (value) {
            // Passing null deletes the key. RedEnpRainManager relies on this when it saves a rain
            // with no id.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory map at once, so a get right after sees the value, and it
        // writes to disk in the background.
        editor.apply()
    }

    fun remove(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

    companion object {
        /**
         * All instances share this file. Any other name would open a separate file holding none of
         * the stored keys.
         */
        const val PREFS_NAME = "app_preferences"
    }
}
