/*
 * Moshi adapter that turns a text value into the narrowest fitting Number and writes numbers back
 * as text.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.mock

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NumberJsonAdapter {

    @FromJson
    fun fromJson(value: String): Number {
        // Example: "7" gives an Int, "3000000000" overflows Int and gives a Long, "1.5" gives a
        // Double, and non-numeric text throws NumberFormatException.
        return value.toIntOrNull() ?: value.toLongOrNull() ?: value.toDouble()
    }

    @ToJson
    fun toJson(number: Number): String {
        return number.toString()
    }
}
