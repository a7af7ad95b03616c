/*
 * Holds one sub-play: its play items with their selected contents, and the bet and display data
 * built from those selections. Selection methods such as executeLuckyPick and
 * clearSelectedContents change each item's selectedContentSet and selectedI18nContentSet, which
 * are read by index alongside contents and i18nContents. updateBetDisplay and updateBetInfo
 * rebuild displayList, displayMaxRewardList and betInfoList from the current selections, so call
 * them again after any selection change. Money and count methods work out their values from those
 * same selections on each call.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import android.icu.math.BigDecimal

import com.squareup.moshi.JsonClass

/**
 * 直播游戏子玩法
 */
@JsonClass(generateAdapter = true)
data class LiveGameSubPlayData(
    /**
     * 玩法大类代码
     */
    val playCateCode: String,
    /**
     * 玩法代码
     */
    val playCode: String,
    val playItems: List<LiveGamePlayItemData>,
    /**
     * 是否需要唯一性
     */
    val isNeedUnique: Boolean // 自动包牌时使用
) {
    /**
     * 玩法大类名称
     */
    var playCateName: String = ""

    /**
     * 玩法名称
     */
    var playName: String = ""

    /**
     * 唯一性包牌数据
     */
    val uniqueContentSet = LinkedHashSet<String>()

    /**
     * 购彩信息
     */
    val betInfoList = mutableListOf<String>()

    /**
     * 显示列表(当前投注结构)
     */
    val displayList = mutableListOf<Pair<String, String>>()

    /**
     * 显示列表(最大派奖)
     */
    val displayMaxRewardList = mutableListOf<Pair<String, String>>()

    /**
     * 投注备注
     */
    val remarkBuilder = StringBuilder()

    /**
     * 判断是否存在单项超出单注最大投注额的情况
     */
    suspend fun getExceedMaxMoneyPlayName(multiply: Int): String? {
        // Finds the first item over the single-bet limit at this multiplier and returns its name,
        // or playName if that name is blank; null means no item is over.
        return playItems.firstOrNull { it.checkIsExceedMaxMoney(multiply) }?.run {
            itemName.ifBlank { playName }
        }
    }

    /**
     * 判断是否所有项目的投注都满足条件
     */
    suspend fun hasSatisfiedBetCondition(): Boolean = playItems.all { it.isSatisfiedRequirement() }

    /**
     * 清除所有投注内容
     */
    suspend fun clearSelectedContents() {
        // Both the raw and translated sets are cleared, so they stay matched for later index-based
        // lookups.
        uniqueContentSet.clear()
        playItems.forEach {
            it.selectedContentSet.clear()
            it.selectedI18nContentSet.clear()
        }
    }

    /**
     * Selections that already meet the requirement are wiped first, so a new pick replaces them;
     * otherwise the existing partial choices are kept and filled in.
     */
    suspend fun executeLuckyPick() {
        if (hasSatisfiedBetCondition()) {
            // 说明已满足投注条件
            clearSelectedContents()
        }

        if (isNeedUnique) {
            // 需要求唯一的情况
            // 随机生成投注信息，这里需要考虑到唯一性，还需要获取最大的投注数量
            var totalBetCount = 0
            // totalBetCount sums each item's maxCount and caps the size of uniqueContentSet, which
            // is rebuilt from the current choices so a content already used by one item is not
            // picked again for another.
            uniqueContentSet.clear()

            // 先收集已投注的内容
            playItems.forEach { playItem ->
                totalBetCount += playItem.maxCount
                uniqueContentSet.addAll(playItem.selectedContentSet)
            }

            playItems.forEach { playItem ->
                while (!playItem.isSatisfiedRequirement()) {
                    // The same random index picks both the raw content and its translated label,
                    // so i18nContents must line up with contents position by position.
                    val randomIndex = playItem.contents.indices.random()
                    val addContent = playItem.contents[randomIndex]
                    // 防止超过最大投注数，并检查唯一集合和当前投注项是否已包含该内容
                    if (
                        uniqueContentSet.size < totalBetCount &&
                        uniqueContentSet.add(addContent) &&
                        !playItem.selectedContentSet.contains(addContent)
                    ) {
                        // 将数据随机到投注项中
                        playItem.selectedContentSet.add(addContent)
                        if (playItem.i18nContents.isNotEmpty()) {
                            val i18nItem = playItem.i18nContents[randomIndex]
                            if (!playItem.selectedI18nContentSet.contains(i18nItem)) {
                                playItem.selectedI18nContentSet.add(i18nItem)
                            }
                        }
                    }
                }
            }
        } else {
            // Without the uniqueness rule, different items may share a content; a repeat within
            // one item is simply ignored by the set, and the loop draws again.
            playItems.forEach { playItem ->
                while (!playItem.isSatisfiedRequirement()) {
                    val randomIndex = playItem.contents.indices.random()
                    playItem.selectedContentSet.add(playItem.contents[randomIndex])
                    if (playItem.i18nContents.isNotEmpty()) {
                        playItem.selectedI18nContentSet.add(playItem.i18nContents[randomIndex])
                    }
                }
            }
        }
    }

    /**
     * 是否为空
     */
    suspend fun isEmpty(): Boolean {
        // Also true when playItems is empty.
        return playItems.all { it.selectedContentSet.isEmpty() }
    }

    /**
     * 第一笔的最小投注金额
     */
    fun getMinMoneyOfFirstStroke(): Double {
        // Uses the first selected content of the first item that has a selection; returns 0.0 when
        // nothing is selected.
        return playItems.firstOrNull { it.selectedContentSet.isNotEmpty() }?.run {
            findMinMoneyEachStroke(selectedContentSet[0])
        } ?: 0.0
    }

    /**
     * Same lookup as getMinMoneyOfFirstStroke, but gives null instead of 0.0 when nothing is
     * selected.
     */
    suspend fun getSingleMaxMoney(): Double? {
        return playItems.firstOrNull { it.selectedContentSet.isNotEmpty() }?.run {
            findMaxMoneyEachStroke(selectedContentSet[0])
        }
    }

    /**
     * Adds the single-multiply money of every item with a selection; BigDecimal(0) when there is
     * none.
     */
    suspend fun getSingleMultiplyBetMoney(): BigDecimal {
        return playItems.filter { it.selectedContentSet.isNotEmpty() }
            .map { it.getSingleMultiplyBetMoney() }
            .reduceOrNull { acc, money -> acc.add(money) } ?: BigDecimal(0)
    }

    /**
     * Multiple-choice items add their counts, but the first item that is not multiple-choice
     * returns its own count at once and drops any total so far; for items [multi 3, single 2,
     * multi 4] the result is 2.
     */
    suspend fun getBetCount() : Int {
        var count = 0
        playItems.forEach {
            val itemCount = it.getBetCount()
            if (it.isMultipleChoice) {
                count += itemCount
            } else {
                return itemCount
            }
        }
        return count
    }

    /**
     * 更新展示数据
     */
    suspend fun updateBetDisplay() {
        // Both lists are rebuilt from scratch on each call.
        displayMaxRewardList.clear()
        displayList.clear()
        for (playItem in playItems) {
            // 更新展示显示列表
            val content = if (playItem.selectedI18nContentSet.isEmpty()) {
                playItem.selectedContentSet.sortedWith(ContentIndexComparator(playItem))
            } else {
                playItem.selectedI18nContentSet.sortedWith(I18nContentIndexComparator(playItem))
            }.joinToString(separator = if (playCode == "JPP") "," else "/")

            // Items with nothing selected add no row.
            if (content.isNotBlank()) {
                displayList.add(Pair(playItem.itemName, content))
            }

            // 更新展示最大奖励列表
            val maxRewardContent =
                if (playItem.selectedI18nContentSet.isEmpty()) {
                    // Only contents whose max reward is above 0.0 are listed.
                    playItem.selectedContentSet.filter { playItem.findMaxReward(it) > 0.0 }
                        .sortedWith(MaxRewardContentComparator(playItem))
                } else {
                    playItem.selectedI18nContentSet.filter {
                        // Each translated label is mapped back to its raw content through the
                        // shared index to look up its reward.
                        playItem.findMaxReward(playItem.contents[playItem.i18nContents.indexOf(it)]) > 0.0
                    }.sortedWith(MaxRewardI18nContentComparator(playItem))
                }.joinToString(separator = if (playCode == "JPP") "," else "/")

            if (maxRewardContent.isNotBlank()) {
                displayMaxRewardList.add(Pair(playItem.itemName, maxRewardContent))
            }
        }
    }

    /**
     * 更新购彩信息
     */
    suspend fun updateBetInfo() {
        betInfoList.clear()
        remarkBuilder.clear()
        // With a blank playCode, each selected content of a satisfied item becomes its own entry.
        // Otherwise there is one entry: each item's contents are joined by "," and the items by
        // "|", and an unsatisfied item leaves an empty slot. For example, {B,A} and {C} give
        // "A,B|C". Blank entries are dropped before they are stored.
        val data = if (playCode.isBlank()) {
            mutableListOf<String>().apply {
                playItems.forEach playItemForEach@{ playItem ->
                    addAll(
                        if (playItem.isSatisfiedRequirement()) {
                            playItem.selectedContentSet.sortedWith(
                                BetInfoContentComparator(
                                    playItem
                                )
                            )
                        } else
                            emptyList()
                    )
                }
            }
        } else listOf(playItems.joinToString("|") { playItem ->
            if (playItem.isSatisfiedRequirement()) {
                playItem.selectedContentSet.sortedWith(SatisfiedContentComparator(playItem)).joinToString(",")
            } else ""
        })

        // 更新投注信息
        betInfoList.addAll(data.filter { it.isNotBlank() })
    }

    /**
     * 总可赢金额
     */
    suspend fun getTotalWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        // Adds the winnable money for every selected index of every item, then multiplies the sum
        // by multiply; null when nothing is selected.
        return mutableListOf<BigDecimal>().also {
            playItems.forEach { playItem ->
                playItem.selectedContentSet.indices.forEach { index ->
                    it.add(
                        playItem.getWinnableMoney(
                            index,
                            betEndTime
                        )
                    )
                }
            }
        }.reduceOrNull { acc, bigDecimal ->
            acc.add(bigDecimal)
        }?.multiply(BigDecimal(multiply))
    }

    /**
     * 获取总赔率
     */
    suspend fun getTotalOdds(betEndTime: Long): BigDecimal? {
        // Adds the odds of every content index, whether selected or not; null only when no item
        // has any contents.
        return mutableListOf<BigDecimal>().also {
            playItems.forEach { playItem ->
                playItem.contents.indices.forEach { index ->
                    it.add(BigDecimal(playItem.getOdd(index,betEndTime)))
                }
            }
        }.reduceOrNull { acc, bigDecimal -> acc.add(bigDecimal) }
    }

    /**
     * 获取单注的可赢金额
     */
    suspend fun getSingleWinnableMoney(multiply: Int, betEndTime: Long): BigDecimal? {
        // 找到第一笔选择的内容
        return playItems.firstOrNull { it.selectedContentSet.isNotEmpty() }?.run {
            // Uses index 0 of the first item that has a selection, scaled by multiply.
            getWinnableMoney(0, betEndTime).multiply(BigDecimal(multiply))
        }
    }
}
