/*
 * Holds one sub-play of a bet: its category and play codes, the list of item slots the player
 * fills, and whether picks must be unique across slots. Picks are stored in each item's own
 * selected sets. Random picking, clearing, counting and money or odds queries all read or fill
 * those sets. updateBetInfo then turns the current picks into bet strings and display and remark
 * text, kept in this object's transient fields until the next call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.icu.math.BigDecimal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhilippinesClassicSubPlayData(
    /**
     *  玩法分类代码
     */
    val playCateCode: String,
    /**
     * 玩法code
     */
    val playCode: String,
    /**
     * 当前玩法要投注的项目选项列表
     */
    val playItems: List<PhilippinesClassicPlayItemData>,
    /**
     * 是否需要不重复条件
     */
    val isNeedUnique: Boolean,
) {
    /**
     *  玩法分类名称
     */
    @Transient
    var playCateName: String = ""

    /**
     * 玩法名称
     */
    @Transient
    var playName: String = ""

    /**
     *过滤重复的投注号码
     */
    @Transient
    val uniqueContentSet: MutableSet<String> = mutableSetOf()

    /**
     * 投注号码列表
     */
    @Transient
    val betInfoList: MutableList<String> = mutableListOf()

    /**
     * 最后拼接的投注项名称
     */
    @Transient
    var displayItemTitleList: String = ""

    /**
     * 显示用投注信息
     */
    @Transient
    val displayBuilder: StringBuilder = StringBuilder()

    /**
     * 备注用投注信息
     */
    @Transient
    val remarkBuilder: StringBuilder = StringBuilder()

    /**
     * 清空所有已选项
     */
    suspend fun clearSelectedContents() {
        // Only the global unique set and each item's chosen sets are reset; betInfoList and the
        // builders keep their text until updateBetInfo runs again.
        uniqueContentSet.clear()
        playItems.forEach {
            it.selectedContentSet.clear()
            it.selectedI18nContentSet.clear()
        }
    }

    /**
     * 幸运选号，检测是否满足投注条件
     */
    suspend fun executeLuckyPick() {
        // A fully filled selection is wiped first, so a repeated lucky pick draws a fresh set
        // instead of keeping the old one; a partial selection is kept and topped up.
        if (hasSatisfiedBetCondition()) clearSelectedContents()
        if (isNeedUnique) {
            // needSize is the sum of every item's maxCount, the ceiling for how many distinct
            // numbers may be held across all items together.
            var needSize = 0
            uniqueContentSet.clear()
            val playItemList = playItems
            playItemList.forEach {
                needSize += it.maxCount
                // The set is rebuilt from what is already chosen, so numbers picked by hand count
                // against uniqueness before any random draw.
                uniqueContentSet.addAll(it.selectedContentSet)
            }
            playItemList.forEach { item ->
                // 由于有不重复需求，需要计算已选和将要增加的选项是否到达最大选择要求
                while (!item.isSatisfiedRequirement()) {
                    val randomIndex = item.contents.indices.random()
                    val number = item.contents[randomIndex]
                    if (uniqueContentSet.size < needSize) {
                        // add returns false when another item already holds the number, so that
                        // draw is dropped and the loop draws again.
                        if (uniqueContentSet.add(number)) {
                            if (item.selectedContentSet.contains(number)) continue
                            item.selectedContentSet.add(number)
                            if (item.i18nContents.isNotEmpty()) {
                                // The same random index is used on i18nContents, so the label
                                // stays paired with the number at that position in contents.
                                val i18nName = item.i18nContents[randomIndex]
                                if (item.selectedI18nContentSet.contains(i18nName)) continue
                                item.selectedI18nContentSet.add(i18nName)
                            }
                        }
                    }
                }
            }
        } else {
            // Without the uniqueness rule, each item keeps drawing until its own requirement
            // holds; a number drawn twice is simply absorbed by the set.
            playItems.forEach { item ->
                while (!item.isSatisfiedRequirement()) {
                    val randomIndex = item.contents.indices.random()
                    item.selectedContentSet.add(item.contents[randomIndex])
                    if (item.i18nContents.isNotEmpty()) {
                        item.selectedI18nContentSet.add(item.i18nContents[randomIndex])
                    }
                }
            }
        }
    }

    /**
     * 获取注数
     */
    suspend fun getBetCount(): Int {
        // 计算注数
        return run {
            var totalCount = 0
            playItems.forEach {
                val count = it.getBetCount()
                // The first item that is not multiple choice ends the whole run with its own
                // count, and totals from earlier items are dropped. For example, A multiple with 3
                // then B single with 2 gives 2, while A and B both multiple give 5.
                if (it.isMultipleChoice.not()) return@run count
                totalCount += count
            }
            return@run totalCount
        }
    }

    /**
     * 检查是否有那个投注项金额超过了玩法最大投注金额
     * 返回null代表没有问题
     */
    suspend fun getExceedMaxMoneyPlayName(multiply: Int): String? {
        val playItem = playItems.firstOrNull { it.checkIsExceedMaxMoney(multiply) }
        // A blank item name falls back to the play name; null means no item went over the limit.
        return playItem?.itemName?.ifBlank { playName }
    }

    /**
     * 获取所有投注项第一个已选项的单注最低投注金额
     */
    fun getMinMoneyOfFirstStroke(): Double {
        // Only the item with the first non-empty selection is used; with nothing selected anywhere
        // the result is 0.0.
        return playItems.firstOrNull { it.selectedContentSet.isNotEmpty() }?.let { item ->
            return item.findMinMoneyEachStroke(item.selectedContentSet[0])
        } ?: 0.0
    }

    /**
     * 获取所有投注项第一个已选项的单注最高投注金额
     */
    suspend fun getSingleMaxMoney(): Double? {
        return playItems.firstOrNull { it.selectedContentSet.isNotEmpty() }?.let { item ->
            item.findMaxMoneyEachStroke(item.selectedContentSet[0])
        }
    }

    /**
     * 获取所有投注项第一个已选项的单注可获奖金
     */
    suspend fun getSingleWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        val item = playItems.firstOrNull { it.selectedContentSet.isNotEmpty() } ?: return null
        // Winnable money is taken for index 0 and then scaled by multiply, so a multiply of 3
        // triples it; a null from the item gives null.
        return item.getWinnableMoney(0, betEndTime)?.multiply(BigDecimal(multiply))
    }

    /**
     * 获取所有投注项的总赔率
     */
    suspend fun getTotalOdds(betEndTime: Long): BigDecimal? {
        val allOddsList = mutableListOf<BigDecimal>()
        // Odds are read for every content index of every item, not only the selected ones, and
        // then summed.
        playItems.forEach { playItem ->
            allOddsList.addAll(playItem.contents.indices.map { BigDecimal(playItem.getOdd(it, betEndTime)) })
        }
        // reduceOrNull returns null when no item has any contents, rather than zero.
        return allOddsList.reduceOrNull { acc, odds -> acc.add(odds) }
    }

    /**
     * 获取所有投注项的总可获奖金
     */
    suspend fun getTotalWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        val totalWinnableMoney = mutableListOf<BigDecimal>()
        playItems.forEach { playItem ->
            val itemWinnableMoney = playItem.selectedContentSet.indices.map { index ->
                playItem.getWinnableMoney(index, betEndTime)
            }
            totalWinnableMoney.addAll(itemWinnableMoney)
        }
        return totalWinnableMoney.reduceOrNull { acc, money -> acc.add(money) }
            ?.multiply(BigDecimal(multiply))
    }

    suspend fun hasSatisfiedBetCondition(): Boolean {
        // Every item must meet its own requirement; with an empty playItems list this is true.
        return playItems.all { it.isSatisfiedRequirement() }
    }

    suspend fun isEmpty(): Boolean {
        // True only when no item holds a raw selection; i18n sets are not checked here.
        return playItems.all { it.selectedContentSet.isEmpty() }
    }

    suspend fun updateBetInfo() {
        // All three outputs are cleared first, because each call rebuilds them from the current
        // picks.
        betInfoList.clear();displayBuilder.clear()
        remarkBuilder.clear()
        betInfoList.addAll(run {
            val betNumberList: List<String> = if (playCode.isBlank()) {
                // With a blank playCode, each pick becomes its own entry, ordered by its position
                // in contents; items that are not yet satisfied add nothing.
                playItems.map { playItem ->
                    if (playItem.isSatisfiedRequirement()) {
                        playItem.selectedContentSet.sortedBy { playItem.contents.indexOf(it) }
                    } else {
                        emptySet<String>()
                    }
                }.flatten()
            } else {
                // Otherwise a single string is built. Items are joined by "|" and picks by "," (or
                // by "|" for RBP, Q3Z6 and H3Z6). An unsatisfied item still leaves its separator,
                // so with picks {3,1} and {5} the result is "1,3|5".
                listOf(playItems.joinToString("|") { playItem ->
                    if (playItem.isSatisfiedRequirement()) {
                        playItem.selectedContentSet
                            .sortedBy { playItem.contents.indexOf(it) }
                            .joinToString(if (playCode == "RBP" || playCode == "Q3Z6" || playCode == "H3Z6") "|" else ",")
                    } else {
                        ""
                    }
                })
            }
            // Blank entries are removed, so a code-based play with nothing chosen leaves
            // betInfoList empty.
            return@run betNumberList.filter { it.isNotBlank() }
        })
        // 拼接显示用投注信息
        displayBuilder.append(playItems.joinToString(
            when(playCode){
                "R3P"->",&,"
                "R6P"->",&,"
                "H3Z3"->",&,"
                "H3Z6"->",&,"
                "Q3Z3"->",&,"
                "Q3Z6"->",&,"
                "COMB4"->",&,"
                "COMB6"->",&,"
                "COMB12"->",&,"
                "COMB24"->",&,"
                else->","
            }
            , if(playCode == "R1P") "*," else "", if(playCode == "R4P") ",*" else ""
        ){ playItem->
            displayItemTitleList=playItem.itemName
            (if (playItem.selectedI18nContentSet.isEmpty()) {
                // Translated labels are shown when any exist; otherwise raw picks are shown, each
                // ordered by its source list.
                playItem.selectedContentSet.sortedBy { playItem.contents.indexOf(it) }
            } else {
                playItem.selectedI18nContentSet.sortedBy { playItem.i18nContents.indexOf(it) }
            }).joinToString( when(playCode){
                "R3P"->",&,"
                "R6P"->",&,"
                "H3Z3"->",&,"
                "H3Z6"->",&,"
                "Q3Z3"->",&,"
                "Q3Z6"->",&,"
                "COMB4"->",&,"
                "COMB6"->",&,"
                "COMB12"->",&,"
                "COMB24"->",&,"
                else->","
            })
        })
        // 此处是特殊规则 只有5R玩法需要额外加SR
        if (playCode == "5R"){
            // For 5R the marker goes at the end of the display text and also starts the remark
            // text.
            displayBuilder.append(",").append("SR")
            remarkBuilder.append(" ").append("SR")
        }

        // Codes not listed here return at once, leaving no multiplier in either text.
        val multipleText = when (playCode) {
            "R1P" -> "x10"
            "R3P" -> "x3"
            "R4P" -> "x10"
            "R6P" -> "x6"
            "RBP" -> "x2"
            "H3Z3" -> "x3"
            "H3Z6" -> "x6"
            "Q3Z3" -> "x3"
            "Q3Z6" -> "x6"
            "COMB4" -> "x4"
            "COMB6" -> "x6"
            "COMB12" -> "x12"
            "COMB24" -> "x24"
            else -> return
        }
        // For R1P with pick 7 the display text becomes "*,7,x10" and the remark text becomes "
        // x10"; the remark only ever holds these suffixes.
        displayBuilder.append(",").append(multipleText)
        remarkBuilder.append(" ").append(multipleText)
    }
}
