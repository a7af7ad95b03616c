/*
 * Describes a game category that exposes its current games and accepts an updated list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.BaseGame

interface IGameCate<T : BaseGame> {

    // 当前所有的游戏
    val games: List<T>

    // 更新 games 列表
    fun updateGames(games: List<T>)

}
