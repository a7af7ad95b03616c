/*
 * A turnNum with its reward list; only the list is non-null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

data class GameJackpotWinHistoryOutput(
  val turnNum: String?,
  /**
   * 奖励信息
   */
  val rewardList: List<GameJackpotWinHistoryReward>
)
