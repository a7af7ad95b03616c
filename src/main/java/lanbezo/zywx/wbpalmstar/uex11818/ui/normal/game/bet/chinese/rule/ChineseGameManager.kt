/*
 * Turns the picks held in VietnamGameManager.chineseSelectedMap, keyed by play category, into bet
 * requests, note counts and money totals, and also picks a display name for the chosen play. Each
 * public method walks that same shared map and hands each category to a dispatchByCategory helper,
 * whose named branches (isZ3, isZ6, isLma, isLslw, isZsbj, isHS, isOther) decide how the picked
 * items are counted. Counts come from getFactorialNumber, which gives a group size k, and from
 * combination counts over the picks. Per-note prices come from PlayManager's quota for
 * GameConfigManager.lastGameCode. getCNGameBetInputList sorts each category's list in place, so
 * later reads of the map see that order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule

import android.content.Context

import app.util.CombinationGenerator
import app.util.CombinatoricsUtils

import app.chat.permission.dispatchByCategory
import app.chat.permission.dispatchByCategoryFull
import app.chat.permission.dispatchByCategoryShort
import app.chat.permission.isLhcGame

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameDataItem

/**
 * Description: 中式玩法操作的管理类
 */
class ChineseGameManager {

    //中式赔率鉴别 红色
    var red = intArrayOf(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46)
    //中式赔率鉴别 蓝色
    var blue = intArrayOf(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48)

    /**
     * 获取中式玩法要显示的名称
     * @param play 选中的玩法
     * @param playCate 选中玩法的分类
     */
    private fun getChineseBetGameName(context: Context, play: String, playCate: String): String {
        // name stays empty only if the dispatcher runs none of the four branches; each branch
        // reads a localized string through getGameVNString, with a key built from play or
        // playCate.
        var name = ""
            // The isZ3 and isZ6 branches build their key from the first character of
            // playCate, so playCate must not be empty.
            dispatchByCategory(
                    play,
                    isZ3 = {
                        name = GameConfigManager.getGameVNString((playCate[0] + "3z3"), context)
                    },
                    isZ6 = {
                        name = GameConfigManager.getGameVNString((playCate[0] + "3z6"), context)
                    },
                    isLslw = { name = GameConfigManager.getGameVNString(play, context) },
                    isOther = {
                        name = GameConfigManager.getGameVNString(playCate, context)
                    }
                )
        return name
    }

    /**
     * 计算当前的玩法的下注注数
     */
    fun getBetAmountNum(game: String,mutableList: MutableList<ChineseGameDataItem>): Int {
        // By default each picked item is one note, so five picks give 5.
        var betAmountNum = mutableList.size
        // A non-zero k marks a game whose notes are k-sized groups of picks; 0 means each pick
        // stands alone.
        val factorialNumber = getFactorialNumber(game)
        // Example: game "3LS" with 5 picks gives k = 3 and a count of combinations(5, 3), while an
        // unlisted game keeps the count at 5.
        if (factorialNumber != 0) betAmountNum = CombinatoricsUtils.INSTANCE.combinations(mutableList.size, factorialNumber)
        return betAmountNum
    }



    /**
     * 组装 cnGameBetInputList
     */
    fun getCNGameBetInputList(betInfo: BetInfoEntity): MutableList<Bet> {
        // Builds a fresh list on every call from the map as it is at call time. Each category's
        // list of two or more picks is sorted by position in place, which also reorders the shared
        // map's lists. Every Bet carries betInfo.multiply and the minMoney of the quota found for
        // lastGameCode, or null when no quota is found.
        return mutableListOf<Bet>().apply {
            // isZsbj and isHS each send exactly one Bet with the picks joined by commas. Its play
            // code comes from getCNGamePlayCodeMap, keyed by the pick count as a string, so 6
            // picks look up "6", and that same code keys the quota lookup.
            VietnamGameManager.chineseSelectedMap.onEach { (playCate, list) ->
                if (list.size > 1) list.sortBy { it.position }
                // Z3 counts n*(n-1) picks, so 4 picks give 12, and Z6 counts combinations(n, 3);
                // both join the contents with no separator. Either adds no Bet when the count is
                // not positive, in which case list.first() is never reached. isLma counts through
                // a new ChineseGameManager keyed by playCate. isLslw calls list.first() before any
                // check, so its list must be non-empty.
                dispatchByCategoryFull(playCate, isZ3 = {
                    //                            {1 2}{3 4} 3d
                    var content = ""
                    list.forEach { content += it.content }
                    val betAmountNum =
                        (list.size * (list.size - 1)).toLong()
                    if (betAmountNum > 0) add(
                        Bet(
                            "Z3",
                            list.first().playCateCode,
                            content,
                            betAmountNum,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,list.first().playCode)?.minMoney
                        )
                    )
                }, isZ6 = {
                    //                        {123}+{231} 排列3
                    var content = ""
                    list.forEach { content += it.content }
                    val betAmountNum =
                        CombinatoricsUtils.INSTANCE.combinations(list.size, 3).toLong()
                    if (betAmountNum > 0) add(
                        Bet(
                            "Z6",
                            list.first().playCateCode,
                            content,
                            betAmountNum,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,list.first().playCode)?.minMoney
                        )
                    )
                }, isLma = {
                    //                            [1,2,3,4]
                    val group = mutableListOf<String>()
                    list.forEach { group.add(it.content ?: "") }
                    val betAmountNum =
                        ChineseGameManager().getBetAmountNum(playCate, list).toLong()
                    if (betAmountNum > 0) add(
                        Bet(
                            list.first().playCode,
                            list.first().playCateCode,
                            group.joinToString(","),
                            betAmountNum,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,list.first().playCode)?.minMoney
                        )
                    )
                }, isLslw = {
                    //                        2L [1,2,3]
                    val group = arrayListOf<String>()
                    list.forEach { group.add(it.content ?: "") }
                    val betAmountNum = 1L

                    val result = ChineseGameManager().getFactorialNumber(list.first().playCode
                            ?: "")

                    val arrange =
                        CombinationGenerator(group, result).result

                    for (item in arrange) {
                        // Builds the comma-joined form of one combination, so [1,2,3] becomes
                        // "1,2,3"; this inner result shadows the k computed above.
                        var result = ""
                        var resultNoSplit = ""
                        for (index in item.indices) {
                            // The last element gets no trailing comma, so a one-element
                            // combination is just that element.
                            if (index == item.size - 1) {
                                result += item[index]
                                resultNoSplit += item[index]
                            } else {
                                result = result + item[index] + ","
                                resultNoSplit += item[index] + ","
                            }
                        }
                        // Each combination becomes its own Bet with a count of 1, so the number of
                        // Bets equals the number of combinations CombinationGenerator returns for
                        // the k taken from the first pick's playCode.
                        add(
                            Bet(
                                list.first().playCode,
                                list.first().playCateCode,
                                result,
                                betAmountNum,
                                betInfo.multiply,
                                PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,list.first().playCode)?.minMoney
                            )
                        )
                    }
                }, isZsbj = {
                    //                        [02,06,12,17,19,25,26,36,39,44,47,49]
                    val group = mutableListOf<String>()
                    list.forEach { group.add(it.content ?: "") }
                    val playCode = GameConfigManager.getCNGamePlayCodeMap()?.get(list.size.toString())
                    val betAmountNum = 1L
                    add(
                        Bet(
                            playCode,
                            list.first().playCateCode,
                            betInfo = group.joinToString(","),
                            betAmountNum,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                                playCode)?.minMoney,
                        )
                    )
                }, isHS = {
                    //                        [02,06,12,17,19,25,26,36,39,44,47,49]
                    val group = mutableListOf<String>()
                    list.forEach { group.add(it.content ?: "") }
                    val playCode = GameConfigManager.getCNGamePlayCodeMap()?.get(list.size.toString())
                    add(
                        Bet(
                            playCode,
                            list.first().playCateCode,
                            betInfo = group.joinToString(","),
                            1L,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                                playCode)?.minMoney,
                        )
                    )
                }, isOther = {
                    for (item in list) {
                        // Each picked item becomes its own Bet; the bet text comes from
                        // getCurrentGameContent, given the category, the raw content and that
                        // content's localized string.
                        val content = GameConfigManager.getCurrentGameContent(
                            item.playCateCode,
                            item.content,
                            GameConfigManager.getGameVNString(
                                item.content ?: ""
                            )
                        )
                        // The code sent is item.playCode when it is non-blank and item.content
                        // otherwise; the same choice keys the quota lookup, so the price matches
                        // the code sent.
                        val roomBet = Bet(
                            if (item.playCode?.isNotBlank() == true) item.playCode else item.content,
                            item.playCateCode,
                            betInfo = content,
                            1L,
                            betInfo.multiply,
                            PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,item.playCateCode,
                            if (item.playCode?.isNotBlank() == true) item.playCode else item.content)?.minMoney,
                        )
                        add(
                            roomBet
                        )
                    }
                })
            }

        }
    }

    /**
     * Picks a display name. For games that isLhcGame accepts, the categories LM, JMLM, WS, ZSBJ
     * and HS get their own keys; any other case goes to getChineseBetGameName.
     */
    fun getCurrentCNGameName(mContext: Context, mGameId: Long, mPlay: String, mPlayCate: String): String {
        // Branches are tried top to bottom and the first true one wins; these lookups call
        // getGameVNString without the context argument.
        return when {
            isLhcGame(mGameId) && mPlayCate == "LM" -> {
                GameConfigManager.getGameVNString("TM")
            }
            isLhcGame(mGameId) && mPlayCate == "JMLM" -> {
                GameConfigManager.getGameVNString("jmlmth")
            }
            isLhcGame(mGameId) && mPlayCate == "WS" -> {
                GameConfigManager.getGameVNString("lhcws")
            }
            isLhcGame(mGameId) && (mPlayCate == "ZSBJ" || mPlayCate == "HS") -> {
                // ZSBJ and HS use the play itself as the key, not the category.
                GameConfigManager.getGameVNString(mPlay)
            }
            else -> getChineseBetGameName(mContext, mPlay, mPlayCate)
        }
    }

    /**
     * 获取中式玩法阶乘对应的阶乘数字
     */
    fun getFactorialNumber(game: String): Int {
        // Returns the group size k used by getBetAmountNum and the money totals; 0 means the code
        // is not grouped, so getBetAmountNum counts one note per pick.
        return when (game) {
            "2LS", "2LW" -> 2
            "3LS", "3LW", "Z6", "Q3Z6", "Z3Z6", "H3Z6" -> 3
            "4LS", "4LW" -> 4
            "5LS", "5LW" -> 5
            "TJ", "RJT", "RJJ" -> 2
            "SCJ" -> 4
            "SJR", "SJJ" -> 3
            else -> 0
        }
    }


    /**
     * @return Long 获取当前中式玩法的下注注数
     */
    fun getNowCNGameBetCount(): Long {
        // Sums across every selected category; isZsbj and isHS each add a single note.
        var betAmountNum = 0L
        // Reads the shared map without changing it. Z3 counts n*(n-1), so 3 picks give 6. isZsbj
        // needs at least 5 picks and isHS at least 2 before adding their note. Every other
        // category is counted by getBetAmountNum, using playCate as the game.
        VietnamGameManager.chineseSelectedMap.onEach { (playCate, list) ->
            dispatchByCategoryShort(playCate, isZ3 = {
                betAmountNum += (list.size * (list.size - 1)).toLong()
            }, isZsbj = {
                if (list.size >= 5) betAmountNum += 1L
            }, isHS = {
                if (list.size >= 2) betAmountNum += 1L
            }, isOther = {
                betAmountNum += ChineseGameManager().getBetAmountNum(
                    playCate,
                    list
                )
            })
        }
        return betAmountNum
    }

    /**
     * 中式所有赔率投注金额
     */
    fun getNowCNGameTotalMoney(): Long {
        // Totals are kept in whole units: each category's product of price and count is truncated
        // with toLong before it is added.
        var totalMoney = 0L
        // currentMoney is reassigned in every branch and holds only the latest price; a missing
        // quota or minMoney counts as 0.0, so that category adds nothing.
        var currentMoney = 0.0
        // Every branch but isOther calls list.first() before any size check, so each category in
        // the map must hold at least one pick. Example: Z3 with 3 picks at minMoney 1.5 adds (1.5
        // * 6).toLong() = 9. isLma and isLslw take k from playCate here, while
        // getCNGameBetInputList takes the isLslw k from the first pick's playCode.
        VietnamGameManager.chineseSelectedMap.onEach { (playCate, list) ->
            dispatchByCategoryFull(
                playCate,
                isZ3 = {
                    currentMoney = PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                        if (list.first().playCode?.isNotBlank() == true) list.first().playCode else list.first().content)?.minMoney ?: 0.0
                    totalMoney += (currentMoney * (list.size * (list.size - 1))).toLong()
                },
                isZ6 = {
                    currentMoney = PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                        if (list.first().playCode?.isNotBlank() == true) list.first().playCode else list.first().content)?.minMoney ?: 0.0
                    totalMoney += (currentMoney * (CombinatoricsUtils.INSTANCE.combinations(list.size, 3))).toLong()
                },
                isLma = {
                    currentMoney = PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                        list.first().playCode)?.minMoney ?: 0.0
                    totalMoney += (currentMoney * (CombinatoricsUtils.INSTANCE.combinations(
                        list.size,
                        getFactorialNumber(playCate)
                    ))).toLong()
                },
                isLslw = {
                    currentMoney = PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                        list.first().playCode)?.minMoney ?: 0.0
                    totalMoney += (currentMoney * CombinatoricsUtils.INSTANCE.combinations(
                        list.size,
                        getFactorialNumber(
                            playCate
                        )
                    ) ).toLong()
                },
                isZsbj = {
                    currentMoney = PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                        GameConfigManager.getCNGamePlayCodeMap()?.get(list.size.toString()))?.minMoney ?: 0.0
                    if (list.size >= 5) {
                        // One minMoney is added, and only once five or more items are picked;
                        // fewer leave the total untouched.
                        totalMoney += currentMoney.toLong()
                    }
                },
                isHS = {
                    currentMoney = PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,list.first().playCateCode,
                        GameConfigManager.getCNGamePlayCodeMap()?.get(list.size.toString()))?.minMoney ?: 0.0
                    if (list.size >= 2) {
                        // Same as the branch above, but the threshold here is two picked items
                        // rather than five.
                        totalMoney += currentMoney.toLong()
                    }
                },
                isOther = {
                    list.forEach { chineseGameDataItem ->
                        currentMoney = PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode,chineseGameDataItem.playCateCode,
                            if (chineseGameDataItem.playCode?.isNotBlank() == true) chineseGameDataItem.playCode else chineseGameDataItem.content)?.minMoney ?: 0.0
                        // Truncation here is per item, so three items at 1.5 each add 1 + 1 + 1 =
                        // 3, not 4.
                        totalMoney += (currentMoney).toLong()
                    }
                }
            )
        }
        // The total is priced at minMoney per note only; betInfo.multiply plays no part in it.
        return totalMoney
    }
}
