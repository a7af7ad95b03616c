/*
 * Looks up the game info stored for GameConfigManager.lastGameCode. The result is nullable, so
 * callers must handle a missing game.
 */
package app.teltevo

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

//按上次进入游戏的code获取游戏信息
object LastGameLambda : Function0<NavGameInfoOutput.Game?> {
    override fun invoke(): NavGameInfoOutput.Game? {
        val lastGameCode = GameConfigManager.lastGameCode
        return GameConfigManager.getGameDataByCode(lastGameCode)
    }
}
