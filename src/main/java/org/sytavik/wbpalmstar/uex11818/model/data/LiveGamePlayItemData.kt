/*
 * Models one betting play item read from JSON by Moshi, along with runtime state for the user's
 * picks. The constructor fields set the selection rules. The transient lists are not filled by
 * parsing; they hold per-content odds, rewards and stake limits aligned by index with contents.
 * Picks go into selectedContentSet, either directly or through normalizeToBetFormat. Bet count,
 * stake, the max-stake check and winnable money are all computed from that list.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import android.icu.math.BigDecimal
import com.squareup.moshi.JsonClass
import java.util.concurrent.CopyOnWriteArrayList

@JsonClass(generateAdapter = true)
data class LiveGamePlayItemData(
    val title: String,
    val mode: PlayItemModeType,
    val shape: PlayItemShapeType,
    val contents: List<String>,
    val contentsOfLine: Int,
    val isMultipleChoice: Boolean,
    val isNeedCambK: Boolean,
    val containedOdds: Boolean,
    val leastAmount: Int,
    val mostAmount: Int,
) {
    /**
     * A leastAmount of 0 is treated as 1, so the division and modulo by minCount below never
     * divide by zero.
     */
    @Transient
    val minCount = if (leastAmount == 0) 1 else leastAmount

    /**
     * Multiple-choice items may pick every content; otherwise mostAmount caps the picks.
     */
    @Transient
    val maxCount = if (isMultipleChoice) contents.size else mostAmount

    @Transient
    var itemName = ""

    @Transient
    val i18nContents = ArrayList<String>()

    /**
     * Entries may be null, and getOdd turns a null into "0".
     */
    @Transient
    val odds = ArrayList<String?>()

    @Transient
    val maxRewards = ArrayList<String>()

    @Transient
    val minMoneyStrokes = ArrayList<String>()

    @Transient
    val maxMoneyStrokes = ArrayList<String>()

    /**
     * Holds the picks in selection order; in combination mode the first pick sets the money
     * limits.
     */
    @Transient
    val selectedContentSet = CopyOnWriteArrayList<String>()

    @Transient
    val selectedI18nContentSet = CopyOnWriteArrayList<String>()

    /**
     * Finds the content's index in contents and reads the same index in the parallel list; a value
     * that is not a number gives 0.0.
     */
    fun findMaxReward(content: String) = maxRewards[contents.indexOf(content)]?.toDoubleOrNull() ?: 0.0

    fun findMinMoneyEachStroke(content: String) =
        minMoneyStrokes[contents.indexOf(content)]?.toDoubleOrNull() ?: 0.0

    fun findMaxMoneyEachStroke(content: String) =
        maxMoneyStrokes[contents.indexOf(content)]?.toDoubleOrNull() ?: 0.0

    fun isSelectable(): Boolean {
        return selectedContentSet.size < maxCount
    }

    /**
     * Computes C(larger, smaller) of the two arguments as a running product in which each step
     * divides exactly, e.g. 5 and 2 give 1*4/1=4, then 4*5/2=10.
     */
    private fun getCombination(totalCount: Int, selectedCount: Int): Int {
        val divisor = totalCount.coerceAtLeast(selectedCount)
        val divided = totalCount.coerceAtMost(selectedCount)
        return (1..divided).fold(1) { acc, i ->
            acc * (divisor - divided + i) / i
        }
    }

    /**
     * Combination mode counts every minCount-sized subset of the picks; otherwise the picks split
     * into groups, e.g. 6 picks with minCount 2 make 3 bets.
     */
    suspend fun getBetCount() =
        if (isSatisfiedRequirement()) {
            if (isNeedCambK) {
                getCombination(selectedContentSet.size, minCount)
            } else {
                selectedContentSet.size / minCount
            }
        } else {
            0
        }

    fun isSatisfiedRequirement(): Boolean {
        return if (isNeedCambK) {
            // For example, minCount 2 and mostAmount 5 accept 2 to 5 picks.
            selectedContentSet.size in minCount..mostAmount
        } else {
            // Picks must fill whole groups of minCount.
            selectedContentSet.size >= minCount && selectedContentSet.size % minCount == 0
        }
    }

    suspend fun getSingleMultiplyBetMoney(): BigDecimal {
        // In combination mode the first pick's minimum stake is multiplied by the bet count;
        // otherwise the minimum stakes of all picks are summed. No picks give 0.
        val minMoney = if (isNeedCambK) {
            if (selectedContentSet.isEmpty()) null else BigDecimal(findMinMoneyEachStroke(selectedContentSet[0])).multiply(
                BigDecimal(
                    getBetCount()
                )
            )
        } else {
            val sum = selectedContentSet.map {
                BigDecimal(findMinMoneyEachStroke(it)!!)
            }.reduceOrNull { acc, bigDecimal ->
                acc.add(bigDecimal)
            }
            sum
        }
        return minMoney ?: BigDecimal(0)
    }

    private fun isExceedMaxMoney(
        data: LiveGamePlayItemData,
        content: String,
        multiply: Int
    ): Boolean {
        val maxMoneyEach = BigDecimal(data.findMaxMoneyEachStroke(content))
        val minMoneyEach = BigDecimal(data.findMinMoneyEachStroke(content)).multiply(BigDecimal(multiply))
        return maxMoneyEach < minMoneyEach
    }

    suspend fun checkIsExceedMaxMoney(multiply: Int): Boolean {
        var haveExceeded: Boolean
        if (!isNeedCambK) {
            haveExceeded = selectedContentSet.any { content ->
                isExceedMaxMoney(this, content, multiply)
            }
        } else {
            // Only the first pick is checked, matching how combination mode prices the stake.
            haveExceeded = selectedContentSet.isNotEmpty() && isExceedMaxMoney(this, selectedContentSet[0], multiply)
        }
        return haveExceeded
    }

    /**
     * Replaces the selection with numbers parsed from text split on spaces or commas, and returns
     * true when any token was dropped.
     */
    suspend  fun String?.normalizeToBetFormat(): Boolean {
        if (this.isNullOrBlank()) {
            return false
        }
        var hasProcessed = false
        // 1. 提取所有可能的数字（处理空格、逗号分隔）
        val allNumbers = this.split(" ").flatMap { it.split(",") }.filter {
            // Tokens outside 1..contents.size, including empty ones from repeated separators, are
            // dropped and set the flag.
            if (it.toIntOrNull() !in 1..contents.size) {
                hasProcessed = true
            }
            it.toIntOrNull() in 1..contents.size
        }
        val allNumberStrings = allNumbers

        // 2. 一位数字前面补零
        val validNumbers = allNumberStrings.map {
            val num = it.toInt()
            // "7" becomes "07", while "07" and "12" are kept as they are.
            if (num < 10 && it.length == 1) "0${num}" else it
        }
        // 去重后按 maxCount 分组，只取第一组
        val groupedValidNumbers = validNumbers.distinct().chunked(maxCount).firstOrNull()

        // With no valid numbers the chunk is null and the selection stays unchanged; otherwise up
        // to maxCount distinct numbers replace it, and selectedI18nContentSet is left as it was.
        val purgeSelectedAndMerge = {
            groupedValidNumbers?.let {
                selectedContentSet.clear()
                selectedContentSet.addAll(it)
            }
        }

        purgeSelectedAndMerge()

        return hasProcessed
    }

    suspend fun clearSelectedContents() {
        selectedContentSet.clear()
        selectedI18nContentSet.clear()
    }

    suspend fun getWinnableMoney(position: Int, betEndTime: Long): BigDecimal {
        val winnableMoney = if (selectedContentSet.isEmpty()) {
            BigDecimal(0.0)
        } else {
            val content = selectedContentSet[position]
            content?.let {
                // Odds that do not parse count as 0; the result is odds times the pick's minimum
                // stake per stroke.
                BigDecimal(getOdd(contents.indexOf(content), betEndTime).toDoubleOrNull() ?: 0.0).multiply(
                    BigDecimal(findMinMoneyEachStroke(content))
                )
            }
        }
        return winnableMoney ?: BigDecimal(0.0)
    }

    fun getOdd(position: Int, betEndTime: Long) = odds[position] ?: "0"
}
