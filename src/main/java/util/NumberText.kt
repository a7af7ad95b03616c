package util

import java.math.BigDecimal

/** The number as plain digits, never in exponent form (1.0E7 reads "10000000"), so it can be parsed back as text. */
fun Double.toFormattedString(): String = BigDecimal.valueOf(this).toPlainString()
