package utils

import app.util.parseAndFormat

/** A number text, with or without thousands separators, in the app's currency format. */
fun String.toCurrencyFormat(): String = parseAndFormat()
