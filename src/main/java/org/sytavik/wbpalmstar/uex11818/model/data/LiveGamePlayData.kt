/*
 * Aggregates one live game play over its sub-plays. Each query or action runs over subPlays in
 * list order, and the results are combined by taking the first match, testing for any match,
 * summing, or concatenating. Money and odds are combined as BigDecimal. createBetDataList flattens
 * every sub-play's bet info into Bet requests.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import android.icu.math.BigDecimal
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet

@JsonClass(generateAdapter = true)
data class LiveGamePlayData(
  val title: String,
  val showOdds: Boolean,
  val showPrizeButton: Boolean,
  val showTuChonButton: Boolean,
  val subPlays: List<LiveGameSubPlayData>
) {

  /**
   * Marked transient so it is not part of the JSON form; it starts empty.
   */
  @Transient
  var name: String = ""

  suspend fun updateBetInfo() {
    subPlays.forEach { it.updateBetInfo() }
  }

  suspend fun updateDisplayInfo() {
    subPlays.forEach { it.updateBetDisplay() }
  }

  // 自选金额大于单注最大金额返回的玩法名字
  suspend fun getExceedMaxMoneyPlayName(multiply: Int): String? {
    // The first non-empty name in subPlays order wins, and empty names are skipped, so null means
    // no sub-play exceeded the maximum.
    subPlays.forEach {
      val name = it.getExceedMaxMoneyPlayName(multiply)
      if (!name.isNullOrEmpty()) return name
    }
    return null
  }

  suspend fun hasSatisfiedBetCondition(): Boolean {
    subPlays.forEach {
      if (it.hasSatisfiedBetCondition()) return true
    }
    return false
  }

  suspend fun getBetCount(): Int {
    // An empty subPlays list gives 0.
    return subPlays.map { it.getBetCount() }.sum()
  }

  suspend fun getDisplayFormatList(): List<Pair<String, String>> {
    val result = mutableListOf<Pair<String, String>>()
    // Entries are concatenated in subPlays order.
    subPlays.forEach {
      result.addAll(it.displayList)
    }
    return result
  }

  suspend fun getDisplayMaxRewardFormatList(): List<Pair<String, String>> {
    val result = mutableListOf<Pair<String, String>>()
    subPlays.forEach {
      result.addAll(it.displayMaxRewardList)
    }
    return result
  }

  suspend fun clearSelectedContents() {
    subPlays.forEach { it.clearSelectedContents() }
  }

  suspend fun getTotalBetMoney(multiply: Int): BigDecimal {
    // Sums each sub-play's single-multiple money and scales it once, so 2 and 3 with multiply 4
    // gives 20. An empty list yields 0, not null.
    return subPlays.map { it.getSingleMultiplyBetMoney() }
      .reduceOrNull { acc, bigDecimal -> acc.add(bigDecimal) }
      ?.multiply(BigDecimal(multiply)) ?: BigDecimal(0)
  }

  suspend fun createBetDataList(multiple: Int): List<Bet> {
    val result = mutableListOf<Bet>()
    subPlays.forEach { subPlay ->
      val betList = subPlay.betInfoList.map { betInfo ->
        val playCateCode = subPlay.playCateCode
        // With a blank play code, each bet info string becomes its own play code and counts as one
        // bet. Otherwise every Bet of that sub-play carries the sub-play's whole bet count.
        val playCode =
          subPlay.playCode.takeIf { it.isNotBlank() } ?: betInfo
        val betCount = if (subPlay.playCode.isNotBlank()) {
          subPlay.getBetCount().toLong()
        } else {
          1L
        }
        Bet(
          play = playCode,
          playCate = playCateCode,
          betInfo = betInfo,
          betNum = betCount,
          multiple = multiple,
          money = subPlay.getMinMoneyOfFirstStroke(),
          remark = subPlay.remarkBuilder.toString()
        )
      }
      result.addAll(betList)
    }
    return result
  }

  suspend fun isAllOddsEqual(betEndTime: Long): Boolean {
    // A null total is treated as zero.
    val totalOdds = getTotalOdds(betEndTime) ?: BigDecimal(0)
    // Counts every content across all play items, selected or not.
    val contentCount = subPlays.map { it.playItems.map { it.contents.size }.sum() }.sum()
    // Odds of the first selected content, "0" when nothing is selected
    val selectedPlayItem =
      subPlays.firstNotNullOfOrNull { subPlay ->
        subPlay.playItems.firstOrNull { it.selectedContentSet.isNotEmpty() }
      }
    val singleOdds = if (selectedPlayItem == null) {
      "0"
    } else {
      // Odds are read at the same index that the first selected content has in contents.
      selectedPlayItem.odds[selectedPlayItem.contents.indexOf(selectedPlayItem.selectedContentSet[0])]
    }
    // Average odds per content. For example, a total of 20 over 10 contents gives 2.0, which
    // matches a selection whose odds are "2"; unparsable odds compare as 0.0.
    val singleMaxOdds = totalOdds.divide(BigDecimal(contentCount)).toDouble()
    return singleMaxOdds == singleOdds?.toDoubleOrNull() ?: 0.0
  }

  /**
   * 执行自选
   * */
  suspend fun executeLuckyPick() {
    subPlays.forEach { it.executeLuckyPick() }
  }

  /**
   * 最大奖金
   * */
  suspend fun getSingleWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
    // Only the first sub-play with any selection is used.
    val subPlay = subPlays.firstOrNull {
      it.playItems.any { it.selectedContentSet.isNotEmpty() }
    } ?: return null
    return subPlay.getSingleWinnableMoney(multiply, betEndTime)
  }

  suspend fun getSingleMaxMoney(): Double? {
    // Uses the same first-selected sub-play rule as getSingleWinnableMoney.
    val subPlay = subPlays.firstOrNull {
      it.playItems.any { it.selectedContentSet.isNotEmpty() }
    } ?: return null
    return subPlay.getSingleMaxMoney()
  }

  suspend fun getTotalOdds(betEndTime: Long): BigDecimal? {
    // An empty list gives null, and once the running total is null it stays null.
    return subPlays.map {
      it.getTotalOdds(betEndTime)
    }
      .reduceOrNull { acc, bigDecimal ->
        acc?.add(bigDecimal)
      }
  }

  suspend fun getTotalWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
    // Combined the same way as getTotalOdds.
    return subPlays.map {
      it.getTotalWinnableMoney(multiply, betEndTime)
    }
      .reduceOrNull { acc, bigDecimal ->
        acc?.add(bigDecimal)
      }
  }
}
