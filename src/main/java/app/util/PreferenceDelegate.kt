/*
 * Property delegate that keeps one value per key as JSON text in a shared preferences file,
 * reading it on every get and writing it synchronously on every set.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import app.navigation.AppConfig
import app.net.fromJson
import app.net.toJson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences读写代理类
 */
class PreferenceDelegate<T>(
    private val name: String,
    private val classOfT: Class<T>,
    private val context: Context = AppConfig.context
) : ReadWriteProperty<Any?, T?> {

    /**
     * Every delegate shares the "pref_static_value" file, so two delegates with the same name read
     * and overwrite the same entry; the property's own name is not used.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("pref_static_value", Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    private fun readValue(name: String, clazz: Class<T>): T? {
        val data = prefs.getString(name, "")
        return (data ?: return null).fromJson(clazz) as T?
    }

    private fun writeValue(name: String, value: Any?): Boolean {
        // A null value removes the key, and commit writes on the calling thread; its success flag
        // is not passed back through setValue.
        return prefs.edit()
            .putString(name, if (value != null) value.toJson(classOfT) else null)
            .commit()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return readValue(name, classOfT)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        writeValue(name, value)
    }
}
