/*
 * Formats numbers and numeric text as money strings with a chosen count of decimals, zero padding
 * and rounding mode, always using US symbols. One lazily built format for the default settings
 * (configured decimals, padded, FLOOR) is reused whenever a call asks for exactly those settings.
 * Any other combination builds a fresh DecimalFormat. Text is parsed with the shared format before
 * formatting, and the CurrencyFormatter object exposes the extension functions under fixed names.
 */
package app.util

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@get:JvmName("sharedCurrencyFormat")
private val currencyFormat by lazy {
    createFormat(AppConfigManager.currencyDecimals, true, RoundingMode.FLOOR)
}

fun createFormat(
    decimals: Int = AppConfigManager.currencyDecimals,
    padZeros: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): DecimalFormat {
    return DecimalFormat().apply {
        val decimalPlaces = decimals
        // With decimals 2 the pattern is ",##0.00" when padding and ",##0.##" otherwise; with 0
        // decimals it is ",##0" and no dot is added.
        val decimalPattern = buildString {
            append(",##0")
            // 补零还是不补零
            val pattern = if (padZeros) "0" else "#"
            repeat(decimalPlaces) {
                if (it == 0) append(".")
                append(pattern)
            }
        }

        // US symbols keep ',' for grouping and '.' for decimals whatever the device locale is.
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        // FLOOR rounds toward negative infinity: with 2 decimals, 1.239 gives "1.23" and -1.231
        // gives "-1.24".
        this.roundingMode = roundingMode
        applyPattern(decimalPattern)
    }
}

private fun getCurrencyFormat(): DecimalFormat = currencyFormat


fun Number?.formatNullableNumber(
    decimals: Int = AppConfigManager.currencyDecimals,
    padZeros: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String {
    // 是否使用缓存
    val useCache = decimals == getCurrencyFormat().maximumFractionDigits &&
            padZeros && // 补零
            roundingMode == RoundingMode.FLOOR // 向下取整

    // 获取数字格式化实例
    val formatter = if (useCache) {
        getCurrencyFormat()
    } else {
        createFormat(decimals, padZeros, roundingMode)
    }

    // A null receiver formats as zero, e.g. "0.00" with 2 padded decimals.
    return formatter.format(this ?: 0)
}

fun String?.parseAndFormat(
    decimals: Int = AppConfigManager.currencyDecimals,
    padZeros: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String {
    // 解析字符串为数字，空串视为0
    val number: Number = if (this.isNullOrBlank()) 0 else getCurrencyFormat().parse(this) ?: 0

    return number.formatNullableNumber(
        decimals,
        padZeros,
        roundingMode
    )
}

fun Number.formatNumber(
    decimals: Int = AppConfigManager.currencyDecimals,
    padZeros: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String {
    // 是否使用缓存
    val useCache = decimals == getCurrencyFormat().maximumFractionDigits &&
            padZeros && // 补零
            roundingMode == RoundingMode.FLOOR // 向下取整

    // 获取数字格式化实例
    val formatter = if (useCache) {
        getCurrencyFormat()
    } else {
        createFormat(decimals, padZeros, roundingMode)
    }

    return formatter.format(this)
}

/**
 * Money formatting for callers that name the formatter: numbers go through [formatNullableNumber],
 * text through [parseAndFormat]. A null rounding mode keeps DecimalFormat's own (HALF_EVEN).
 */
object CurrencyFormatter {
    /**
     * A null rounding mode becomes HALF_EVEN, which never matches the cached FLOOR format, so a
     * new formatter is built for that call.
     */
    fun formatNumber(
        number: Number?,
        decimals: Int = AppConfigManager.currencyDecimals,
        padZeros: Boolean = true,
        roundingMode: RoundingMode? = RoundingMode.FLOOR
    ): String = number.formatNullableNumber(decimals, padZeros, roundingMode ?: RoundingMode.HALF_EVEN)

    fun formatNumber(
        text: String?,
        decimals: Int = AppConfigManager.currencyDecimals,
        padZeros: Boolean = true,
        roundingMode: RoundingMode? = RoundingMode.FLOOR
    ): String = text.parseAndFormat(decimals, padZeros, roundingMode ?: RoundingMode.HALF_EVEN)

    fun parseAndFormat(
        text: String?,
        decimals: Int = AppConfigManager.currencyDecimals,
        padZeros: Boolean = true,
        roundingMode: RoundingMode = RoundingMode.FLOOR
    ): String = text.parseAndFormat(decimals, padZeros, roundingMode)

    /**
     * These aliases all use the configured decimals, zero padding and FLOOR rounding; only
     * formatValue sets its own decimal count.
     */
    fun formatNullableNumber(number: Number?): String = formatNumber(number)
    fun format(number: Number?): String = formatNumber(number)
    fun formatAmount(number: Number?): String = formatNumber(number)
    fun formatMoney(number: Number?): String = formatNumber(number)
    fun formatDefault(number: Number?): String = formatNumber(number)
    fun formatCurrency(number: Number?): String = formatNumber(number)
    fun formatValue(number: Number?, decimals: Int): String = formatNumber(number, decimals)
    fun formatText(text: String?): String = parseAndFormat(text)
    fun formatNumberText(text: String?): String = parseAndFormat(text)
    fun formatDefaultText(text: String?): String = parseAndFormat(text)
}
