/*
 * Backs a nullable property with a JSON string stored under name in the pref_static_value
 * preferences file. setValue serializes with toJson and commits synchronously, and getValue parses
 * the string back with fromJson.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.storage

import android.content.Context
import android.content.SharedPreferences

import app.navigation.AppConfig

import app.net.fromJson
import app.net.toJson

import kotlin.reflect.KProperty

import kotlin.properties.ReadWriteProperty

class SharedPreferencesDelegate<T>(val name: String, private val classOfT: Class<T>, private val context: Context = AppConfig.context) : ReadWriteProperty<Any?, T?> {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("pref_static_value", Context.MODE_PRIVATE)
    }

    private fun putPreference(name: String, value: T?): Boolean {
        // Putting a null string removes the key, so the next read falls back to the default.
        return preferences.edit().putString(name, if (value != null) value.toJson(classOfT) else null).commit()

    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return getPreferences(name, classOfT)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        putPreference(name, value)
    }

    private fun getPreferences(name: String, classOfT: Class<T>): T? {
        // A missing key yields "{}", which goes to fromJson instead of returning null directly.
        preferences.getString(name, "{}").let {
            return if (it != null) it.fromJson(classOfT) as T? else null
        }
    }
}
