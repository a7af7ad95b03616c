/*
 * Looks up the game whose code GameConfigManager last recorded and returns its navigation info, or
 * null when the lookup yields none.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

object CurrentGameProvider : () -> NavGameInfoOutput.Game? {
    override fun invoke(): NavGameInfoOutput.Game? {
        return GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
    }
}
