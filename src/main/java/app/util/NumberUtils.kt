/*
 * String and number helpers for abbreviated counts, comma removal, positivity checks, trailing
 * zeros and US-grouped amounts.
 */
package app.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun String.formatCount(): String {
    // 1. 过滤分隔符，转换为数字
    val number = this.replace(",", "").toDoubleOrNull() ?: return "0"

    // 2. 千以上以K为单位，否则格式化为整数
    val kFormat = when {
        // Exact thousands lose the fraction: "2,000" becomes "2K", while "1,500" falls to the next
        // branch and becomes "1.5K".
        number >= 1000 && number % 1000 == 0.0 -> return String.format("%.0fK", number / 1000)
        number >= 1000 -> "${number / 1000}K"
        else -> String.format("%.0f", number)
    }

    return kFormat.replace(",", ".")
}

fun String?.removeCommas(): String {
    return if (this.isNullOrBlank()) {
        "0.0"
    } else {
        this.filterNot { it == ',' }
    }
}

fun String?.isPositiveNumber(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Non-numeric text returns false.
    return (this.toDoubleOrNull() ?: return false) > 0
}

fun String.stripTrailingZeros(): String {
    // Zeros go before the dot is checked, so "1.500" becomes "1.5" and "2.00" becomes "2".
    return this.trimEnd('0').trimEnd('.')
}

fun String?.formatCurrency(): String {
    if (this == null) {
        return ""
    }
    if (this.isEmpty()) {
        return this
    }
    val bigDecimal = BigDecimal(this.toDouble())
    val usFormat = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
    usFormat.applyPattern(",##0")
    // The US number format groups with commas and keeps at most three decimals, rounding
    // HALF_EVEN, so "1234.5678" gives "1,234.568".
    return NumberFormat.getNumberInstance(Locale.US).format(bigDecimal)
}

fun Double.formatDecimalValue(): String = DecimalUtils.formatDecimalValue(this)
