/*
 * One jackpot win record with user, reward type, win and bet amounts, all nullable.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

data class GameJackpotWinHistoryDetailOutput(
  val turnNum: String?,
  val userId: Long?,
  val userName: String?,
  val rewardType: String?,
  val winMoney: Double?,
  val betMoney: Double?
)
