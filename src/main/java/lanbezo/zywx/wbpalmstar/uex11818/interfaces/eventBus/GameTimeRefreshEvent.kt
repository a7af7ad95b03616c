package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput

/**
 * 游戏时间
 */

class GameTimeRefreshEvent(var gameTimeOutput: GameTimeOutput) : BaseEvent() {

}
