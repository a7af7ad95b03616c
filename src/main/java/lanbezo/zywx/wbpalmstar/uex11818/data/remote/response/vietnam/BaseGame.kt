/*
 * Abstract base with nullable favorite fields; each subclass supplies toFavoriteBehaviorRequest,
 * building the favorite request from its own data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import lanbezo.zywx.wbpalmstar.uex11818.network.request.favorite.FavoriteBehaviorRequest

/**
 * 收藏基类
 */
abstract class BaseGame {

  var favoriteTime: String? = null

  var gameId: Long? = null

  var type: Int? = null

  var likeCount: Int? = null

  /**
   * 解析出这个游戏所需要的收藏行为参数
   */
  abstract fun toFavoriteBehaviorRequest(): FavoriteBehaviorRequest
}
