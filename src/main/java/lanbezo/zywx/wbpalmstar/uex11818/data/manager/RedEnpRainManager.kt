package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput

/**
 * Red envelope rain state: the rain the timeline last reported, whether the countdown timer is
 * open, and the last rain each user has already taken part in (kept in SharedPreferences, so a
 * finished rain does not pop up again after a restart).
 */
object RedEnpRainManager {

    private const val KEY_LAST_RAIN_USER_ID = "key-last-red-enp-rain-user-id"
    private const val KEY_LAST_RAIN_ID = "key-last-red-enp-rain-id"

    private val prefs get() = SharedPreferencesManager(AppConfig.context)

    class LastRedEnpRainData(val userId: String, val redEnpRainId: Long?)

    /** The rain data of the latest timeline poll; null when there is none. */
    var redEnpRainInfoOutput: TimelineOutput.RedEnpRainData? = null
        private set

    fun setRedEnpRainInfoOutput(output: TimelineOutput.RedEnpRainData?) {
        redEnpRainInfoOutput = output
    }

    /**
     * The JvmName keeps the getter from clashing with the isOpenTimer() function.
     */
    @get:JvmName("isOpenTimerValue")
    var isOpenTimer: Boolean = false
    fun isOpenTimer() = isOpenTimer

    /** Rain info is only wanted while the red envelope features are shown. */
    fun isNeedQueryRedEnpInfo(): Boolean = !AppConfigManager.isFeaturesHiding

    fun saveLastRedEnpRainData(userId: String, redEnpRainId: Long?) {
        prefs.put(KEY_LAST_RAIN_USER_ID, userId)
        // A null ID removes the key, so the loaded data then has a null redEnpRainId.
        prefs.put(KEY_LAST_RAIN_ID, redEnpRainId?.toString())
    }

    fun loadLastRedEnpRainData(): LastRedEnpRainData? {
        // No stored user means nothing has been saved yet. A stored ID that is not a number reads
        // as null.
        val userId = prefs.get(KEY_LAST_RAIN_USER_ID) ?: return null
        return LastRedEnpRainData(userId, prefs.get(KEY_LAST_RAIN_ID)?.toLongOrNull())
    }
}
