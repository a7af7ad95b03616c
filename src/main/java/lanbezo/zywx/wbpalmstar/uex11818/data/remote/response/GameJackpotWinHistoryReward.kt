/*
 * Per reward type, the amount won and the win count, all required non-null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

data class GameJackpotWinHistoryReward(
  /**
   * 游戏奖池类型
   */
  val rewardType: String,
  /**
   * 中奖金额
   */
  val winMoney: Double,
  /**
   * 中奖次数
   */
  val winCount: Int
)
