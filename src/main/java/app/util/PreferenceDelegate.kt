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
class PreferenceDelegate(
    private val name: String,
    private val classOfT: Class<*>,
    private val context: Context = AppConfig.context
) : ReadWriteProperty<Any?, Any?> {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("pref_static_value", Context.MODE_PRIVATE)
    }

    private fun readValue(name: String, clazz: Class<*>): Any? {
        // A missing key reads as an empty string, which is passed to fromJson.
        val data = prefs.getString(name, "")
        return fromJson<Any>(data ?: return null, clazz)
    }

    /**
     * Null writes a null string, which removes the key; commit blocks until written.
     */
    private fun writeValue(name: String, value: Any?): Boolean {
        return prefs.edit()
            .putString(name, if (value != null) toJson(value, classOfT) else null)
            .commit()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return readValue(name, classOfT)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        writeValue(name, value)
    }
}
