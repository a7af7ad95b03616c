/*
 * Holds a set of bet input strings plus a flag read live from GameConfigManager.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

class BetInputEntity {
    var inputBetSet: Set<String> = mutableSetOf()

    val isNeedCambK: Boolean
        get() {
            // A null second element in nowGameData yields false.
            return GameConfigManager.nowGameData.second?.isNeedCambK ?: false
        }
}
