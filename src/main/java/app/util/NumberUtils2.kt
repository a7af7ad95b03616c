/*
 * Provides number helpers for array selections, trimming of decimal strings, BigDecimal rounding
 * and lenient parsing. Each is a top-level function. The NumberUtils2 object forwards to them
 * under its own name and adds odds rounding.
 */
package app.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun generateArrangements(
    dataList: IntArray,
    m: Int
): MutableList<IntArray>
{
    // Collects every m-element selection of dataList in index order, cloning the reused temps
    // array for each one. [1,2,3] with m = 2 gives [1,2], [1,3] and [2,3], and m = 0 gives one
    // empty array.
    val arrayLists: MutableList<IntArray> = ArrayList<IntArray>()
    val temps = IntArray(m)
    recursion(arrayLists, dataList, 0, temps, 0)
    return arrayLists
}

private fun recursion(
    arrayLists: MutableList<IntArray>,
    dataList: IntArray,
    begin: Int,
    temps: IntArray,
    step: Int
) {
    val m = temps.size
    val n: Int = dataList.size
    if (step + 1 > m) {
        // 将结果保存或输出
        arrayLists.add(temps.clone())
        return
    }
    // The exclusive end leaves room for the later picks. With n = 3 and m = 2, step 0 tries only
    // indexes 0 and 1.
    for (i in begin..<n + step + 1 - m) {
        temps[step] = dataList[i]
        recursion(arrayLists, dataList, i + 1, temps, step + 1)
    }
}


fun formatDoubleTrimmed(value: Double): String {
    var str = value.toString()
    // Only strings with a dot are trimmed. 3.0 becomes "3", 100.0 becomes "100", and 2.5 stays
    // "2.5".
    if (str.indexOf(".") > 0) {
        str = str.replace("0+?$".toRegex(), "") //去掉多余的0
        str = str.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
    }
    return str

}

fun String.trimTrailingZeros(): String {
    var result = this

    if (result.indexOf(".") > 0) {
        result = result.replace("0+?$".toRegex(), "") //去掉多余的0
        result = result.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
    }
    return result
}
/**
 * 例如：3600 变成 3000
 */
//向下取整
fun roundDownToThousands(number: BigDecimal): BigDecimal {

        return number.divide(BigDecimal(1000),0, RoundingMode.DOWN)
    .multiply(BigDecimal(1000))
}

fun formatCurrency(number: Long?, pattern:String = "#.00"): String {

    // The "#.00" default has no currency sign and two decimals. 1234 gives "1234.00" and 0 gives
    // ".00", while a null number gives the text "null".
    val format = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat?
    format?.applyPattern(pattern)
    return number?.let { format?.format(it) } ?: number.toString()

}

fun Int?.orDefaultOne(): Int {
    return if (this != null && this != 0) this else 1
}


fun Double.roundToTwoDecimals(): Double {
    // Going through toString uses the double's shortest decimal form, so 2.675 rounds half-up to
    // 2.68.
    val big = BigDecimal(this.toString())
    return BigDecimal(big.setScale(2, BigDecimal.ROUND_HALF_UP).toString()).toDouble()
}


fun Double.roundToThreeDecimals(): Double {
    val big = BigDecimal(this.toString())
    return BigDecimal(big.setScale(3, BigDecimal.ROUND_HALF_UP).toString()).toDouble()
}

fun Double.roundToFourDecimals(): Double {
    val big = BigDecimal(this.toString())
    return BigDecimal(big.setScale(4, BigDecimal.ROUND_HALF_UP).toString()).toDouble()
}


/**
 * Null or empty input gives 0. Text that toLong rejects, such as "12a" or " 12", is caught, logged
 * and also gives 0.
 */
fun parseLongOrZero(long: String?):Long{
    return try {
        long?.let{
            if (it.isEmpty()) 0L
            else  return@let it.toLong()
        }?: 0L
    } catch (e:Exception){
        e.printStackTrace()
        0L
    }
}

/**
 * The same helpers under the name callers qualify them with, plus the odds rounding.
 */
object NumberUtils2 {
    fun formatDoubleTrimmed(value: Double): String = app.util.formatDoubleTrimmed(value)
    fun roundToThreeDecimals(value: Double): Double = value.roundToThreeDecimals()
    fun roundToFourDecimals(value: Double): Double = value.roundToFourDecimals()

    /** Odds are kept to three decimals, as PlayManager rounds the user's own odds. */
    fun roundOdds(value: Double): Double = value.roundToThreeDecimals()
    fun toOddsValue(value: Double): Double = value
    fun generateArrangements(dataList: IntArray, m: Int): MutableList<IntArray> = app.util.generateArrangements(dataList, m)
    fun trimTrailingZeros(value: String): String = value.trimTrailingZeros()
    fun roundDownToThousands(number: BigDecimal): BigDecimal = app.util.roundDownToThousands(number)
}
