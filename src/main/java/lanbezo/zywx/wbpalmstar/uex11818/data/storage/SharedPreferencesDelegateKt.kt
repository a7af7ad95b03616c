/*
 * Builds a SharedPreferencesDelegate for T, taking its class from the reified type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.storage

inline fun <reified T> sharedpreferences(name: String): SharedPreferencesDelegate<T> {
    return SharedPreferencesDelegate(name, T::class.java)
}
