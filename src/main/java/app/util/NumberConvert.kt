package app.util

/** This number as [T], e.g. a pixel size computed as a Float for an Int parameter (cut toward zero). */
inline fun <reified T : Number> Number.convert(): T = when (T::class) {
    Int::class -> toInt()
    Long::class -> toLong()
    Float::class -> toFloat()
    else -> toDouble()
} as T
