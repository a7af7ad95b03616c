/*
 * Persists the edited chip list as a single string under one key, opening a new
 * SharedPreferencesManager on AppConfig.context for each call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.navigation.AppConfig

object PhgChipsManager {
    private const val PHG_EDIT_CHIPS_LIST: String = "phgEditChipsList"
    fun getEditChipListString(): String {
        return SharedPreferencesManager(AppConfig.context)[PHG_EDIT_CHIPS_LIST, ""]
    }

    fun saveEditChipListString(name: String) {
        SharedPreferencesManager(AppConfig.context).put(PHG_EDIT_CHIPS_LIST, name)
    }
}
