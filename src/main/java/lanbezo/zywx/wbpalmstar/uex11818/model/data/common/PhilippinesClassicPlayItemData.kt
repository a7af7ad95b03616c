/*
 * Holds one play item: the option list and limits read from JSON, plus transient lists that start
 * empty and line up by index with contents (labels, odds, rewards, minimum and maximum stake per
 * stroke). The current selection lives in copy-on-write lists. The methods validate the selection
 * count, derive the bet count as either combinations or whole groups, and price the selection from
 * those parallel lists. Lookups go through contents.indexOf, so each parallel list must follow the
 * order of contents.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.icu.math.BigDecimal
import com.squareup.moshi.JsonClass
import java.util.concurrent.CopyOnWriteArrayList

@JsonClass(generateAdapter = true)
data class PhilippinesClassicPlayItemData(
    val title: String,
    val shape: PlayItemShapeType,
    val contents: List<String>,
    val contentsOfLine: Int,
    val isMultipleChoice: Boolean,
    val isNeedCambK: Boolean,
    val containedOdds: Boolean,
    val leastAmount: Int,
    val mostAmount: Int
) {

    /**
     * Transient properties are left out of JSON, so each needs a default value here.
     */
    @Transient
    var itemName: String = ""
    @Transient
    val i18nContents: ArrayList<String> = ArrayList()
    @Transient
    val odds: ArrayList<String?> = ArrayList()
    @Transient
    val maxRewards: ArrayList<String> = ArrayList()
    @Transient
    val minMoneyStrokes: ArrayList<String> = ArrayList()
    @Transient
    val maxMoneyStrokes: ArrayList<String> = ArrayList()
    @Transient
    val selectedContentSet: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    @Transient
    val selectedI18nContentSet: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    /**
     * 最少的可选个数
     */
    @Transient
    val minCount = if (leastAmount == 0) 1 else leastAmount
    /**
     * 最多的可选个数
     */
    @Transient
    val maxCount = if (isMultipleChoice) contents.size else mostAmount

    /**
     * 判断金额是否超过最大金额
     */
    private fun isExceedMaxMoney(data: PhilippinesClassicPlayItemData, content: String, each: Int): Boolean {
        // Returns true when the maximum stake is below the minimum stake times each. For example,
        // a minimum of 2, a maximum of 100 and each of 60 gives 120, which is above 100, so the
        // result is true.
        return (BigDecimal(data.findMaxMoneyEachStroke(content)))
            .compareTo(BigDecimal(data.findMinMoneyEachStroke(content)).multiply(BigDecimal(each))) < 0
    }

    /**
     * 查找选项对应的单注最大金额
     */
    fun findMaxMoneyEachStroke(content: String): Double {
        // A non-numeric entry yields 0.0.
        return maxMoneyStrokes[contents.indexOf(content)].toDoubleOrNull() ?: 0.0
    }

    /**
     * 查找选项对应的单注最小金额
     */
    fun findMinMoneyEachStroke(content: String): Double {
        return minMoneyStrokes[contents.indexOf(content)].toDoubleOrNull() ?: 0.0
    }

    /**
     * 查找选项对应的最大奖金
     */
    fun findMaxReward(content: String): Double {
        return maxRewards[contents.indexOf(content)].toDoubleOrNull() ?: 0.0
    }

    /**
     * 是否可以添加新选项
     */
    fun isSelectable(): Boolean {
        return selectedContentSet.size < maxCount
    }

    /**
     * 若已经满足个数要求，则返回注数，否则返回0
     */
    suspend fun getBetCount(): Int {
        if (!isSatisfiedRequirement()) return 0
        return if (isNeedCambK) {
            // In group mode the count is C(selected, minCount); for example, 5 picks with a
            // minCount of 3 gives 10.
            getCombination(selectedContentSet.size, minCount)
        } else {
            // In direct mode each bet uses minCount options; for example, 6 picks with a minCount
            // of 2 gives 3.
            selectedContentSet.size / minCount
        }
    }

    /**
     * 获取选号所对应的赔率
     * @param position 选项在赔率列表中的位置
     */
    fun getOdd(position: Int, betEndTime: Long): String {
        return odds[position] ?: "0"
    }

    /**
     * 计算组合数，从较大数中取较小数
     */
    private fun getCombination(m: Int, l: Int): Int {
        // Arguments may come in either order. Example with max 5 and min 3: i=1 gives 3, i=2 gives
        // 6, i=3 gives 10. Each step divides exactly because a product of i consecutive integers
        // is divisible by i factorial.
        val max = if (m > l) m else l
        val min = if (m > l) l else m

        var result = 1
        for (i: Int in 1..min) {
            result = (result * (max - min + i) / i)
        }

        return result
    }

    /**
     * 检查已选金额是否超过最大限额
     */
    suspend fun checkIsExceedMaxMoney(multiply: Int): Boolean {
        // In direct mode each selected option is checked, and the first one over its limit returns
        // true.
        if (!isNeedCambK) {
            for (content in selectedContentSet) {
                if (isExceedMaxMoney(this, content, multiply)) {
                    return true
                }
            }
            return false
        } else {
            // In group mode only the first selection is checked, so at least one option must be
            // selected or indexing throws.
            return isExceedMaxMoney(this, selectedContentSet[0], multiply)
        }
    }

    /**
     * 清空已选内容
     */
    suspend fun clearSelectedContents() {
        // Both lists are cleared together so the labels stay aligned with the raw selection.
        selectedContentSet.clear()
        selectedI18nContentSet.clear()
    }

    /**
     * 是否已经满足个数要求，若是，则返回true，否则返回false
     */
    fun isSatisfiedRequirement(): Boolean {
        // For example, with a minCount of 3 and a maxCount of 5, group mode accepts 3 to 5 picks,
        // while direct mode accepts 3 or 6 picks but not 4.
        return if (isNeedCambK) {
            // 组选
            (minCount <= selectedContentSet.size) && (selectedContentSet.size <= maxCount)
        } else {
            // 直选
            (selectedContentSet.size >= minCount) && ((selectedContentSet.size % minCount) == 0)
        }
    }

    /**
     * 单倍投注金额
     */
    suspend fun getSingleMultiplyBetMoney(): BigDecimal {
        return when {
            // The minimum stake of every selected option is summed, and an empty selection gives
            // 0.
            !isNeedCambK -> selectedContentSet.map { BigDecimal(findMinMoneyEachStroke(it)) }
                .reduceOrNull { acc, decimal -> acc.add(decimal) } ?: BigDecimal(0)
            else -> {
                // The first option's minimum stake is multiplied by the bet count, which is 0 if
                // the selection is not yet valid.
                BigDecimal(findMinMoneyEachStroke(selectedContentSet[0]))
                    .multiply(BigDecimal(getBetCount()))
            }
        }
    }

    /**
     * 单注可赢金额
     */
    suspend fun getWinnableMoney(
        position: Int,
        betEndTime: Long
    ): BigDecimal {
        if (selectedContentSet.isEmpty()) {
            return BigDecimal(0.0)
        }
        // position indexes the selection, and indexOf then maps that option to its index in
        // contents for the odds lookup; a null odd reads as "0".
        val firstContent = selectedContentSet[position]
        // For example, odds of 1.95 and a minimum stake of 2 give about 3.9.
        return BigDecimal(getOdd(contents.indexOf(firstContent), betEndTime).toDoubleOrNull() ?: 0.0)
            .multiply(BigDecimal(findMinMoneyEachStroke(firstContent)))
    }
}
