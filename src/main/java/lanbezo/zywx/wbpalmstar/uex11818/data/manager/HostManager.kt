/*
 * Stores the last host update time and the host URL JSON through SharedPreferencesManager. Each
 * method builds a fresh manager from AppConfig.context before using it, so the lateinit field is
 * always set before access, but AppConfig.context must already be available.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.navigation.AppConfig

object HostManager {

    private lateinit var mSharedPreferencesManager: SharedPreferencesManager
    private const val LAST_UPDATE_TIME = "key-last-update-time"
    private const val mKeyHostData = "key-host-url"

    fun saveLastUpdateTime(lastTime: Long) {
        mSharedPreferencesManager = SharedPreferencesManager(AppConfig.context)
        mSharedPreferencesManager.put(LAST_UPDATE_TIME, lastTime)
    }

    fun getLastUpdateTime(): Long {
        mSharedPreferencesManager = SharedPreferencesManager(AppConfig.context)
        // Returns 0L when no time was saved. loadHostUrl likewise falls back to an empty string.
        return mSharedPreferencesManager[LAST_UPDATE_TIME, 0L]
    }

    fun saveHostUrl(jsonData: String) {
        mSharedPreferencesManager = SharedPreferencesManager(AppConfig.context)
        mSharedPreferencesManager.put(mKeyHostData, jsonData)
    }

    fun loadHostUrl(): String {
        mSharedPreferencesManager = SharedPreferencesManager(AppConfig.context)
        return mSharedPreferencesManager[mKeyHostData, ""]
    }

    /**
     * Only the host URL key is removed, and the last update time stays stored.
     */
    fun removeHostData() {
        mSharedPreferencesManager = SharedPreferencesManager(AppConfig.context)
        mSharedPreferencesManager.remove(mKeyHostData)
    }
}
